/*
 * Holds one product row's view binding together with its adapter, so the row's click listeners can
 * reach the adapter's lists and launcher.
 */
package app.priceplan2;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.ProductMarkupItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO;
    public final ProductAdapter adapter;
    public final ProductMarkupItemBinding binding;

    static {
        ZERO = 0;
    }

    public ProductViewHolder(ProductAdapter adapter, ProductMarkupItemBinding binding) {
        // The binding's root becomes the item view.
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
