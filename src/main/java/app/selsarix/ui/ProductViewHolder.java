package app.selsarix.ui;

import androidx.recyclerview.widget.c2_2;

import app.addressbook.databinding.PackageItemBinding;

/**
 * Keeps the inflated item binding so every bind reuses its views.
 */
public final class ProductViewHolder extends c2_2 {
    public final PackageItemBinding binding;

    public ProductViewHolder(PackageItemBinding packageItemBinding) {
        super(packageItemBinding.root);
        this.binding = packageItemBinding;
    }
}
