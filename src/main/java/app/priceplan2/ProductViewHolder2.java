/*
 * Holds one product markup row: the binding's root view becomes the item view, and the adapter and
 * binding are kept with it. ProductClickListener reads this holder's adapter position to find the
 * clicked product.
 */
package app.priceplan2;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.ProductMarkupItemBinding;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {
    public final ProductAdapter2 adapter;
    public final ProductMarkupItemBinding binding;

    public ProductViewHolder2(ProductAdapter2 productAdapter2, ProductMarkupItemBinding productMarkupItemBinding) {
        super(productMarkupItemBinding.rootView);
        this.adapter = productAdapter2;
        this.binding = productMarkupItemBinding;
    }
}
