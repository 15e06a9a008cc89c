/*
 * Holds a package item's view binding so a RecyclerView adapter can reach its child views, with
 * the binding's root as the item view.
 */
package app.checkout.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.PackageItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final PackageItemBinding binding;

    public BindingViewHolder(PackageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
