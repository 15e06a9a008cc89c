/*
 * Pairs an inflated package row binding with the RecyclerView holder built on that binding's root
 * view, for direct access while binding rows.
 */
package selsarix;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.PackageItemBinding;

public final class PackageViewHolder extends RecyclerView.ViewHolder {
    public final PackageItemBinding binding;

    public PackageViewHolder(PackageItemBinding packageItemBinding) {
        super(packageItemBinding.root);
        this.binding = packageItemBinding;
    }
}
