/*
 * Keeps a package row's view binding for the adapter's binds; the binding's root view serves as
 * the row's item view.
 */
package app.selsarix.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.PackageItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final PackageItemBinding binding;

    public ProductViewHolder(PackageItemBinding packageItemBinding) {
        super(packageItemBinding.root);
        this.binding = packageItemBinding;
    }
}
