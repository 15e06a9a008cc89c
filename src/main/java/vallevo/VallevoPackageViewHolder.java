/*
 * Wraps an inflated package row binding in a RecyclerView view holder, giving the binding's root
 * view to the superclass so the row's child views stay reachable through binding.
 */
package vallevo;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.PackageItemBinding;

public final class VallevoPackageViewHolder extends RecyclerView.ViewHolder {
    public final PackageItemBinding binding;

    public VallevoPackageViewHolder(PackageItemBinding packageItemBinding) {
        super(packageItemBinding.root);
        this.binding = packageItemBinding;
    }
}
