/*
 * Holds an inflated package row binding, giving its root to RecyclerView and keeping the binding
 * so the adapter can fill each child view.
 */
package app.rita.list;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.PackageItemBinding;

public final class RitaPackageViewHolder extends RecyclerView.ViewHolder {
    public final PackageItemBinding binding;

    public RitaPackageViewHolder(PackageItemBinding packageItemBinding) {
        super(packageItemBinding.root);
        this.binding = packageItemBinding;
    }
}
