/*
 * Forwards taps on a product row to the adapter's markup launcher, sending the product code and
 * category of the row that was tapped. Kind 0 opens the dialog to add the product, and any other
 * kind opens it to edit an existing markup.
 */
package app.priceplan2;

import android.view.View;

import com.welretix.model.response.ProductsResponse;

public final class ProductItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductAdapter adapter;
    /**
     * Supplies the row position at the moment of the click.
     */
    public final ProductViewHolder holder;

    public ProductItemClickListener(ProductAdapter adapter, ProductViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ProductViewHolder holder = this.holder;
        ProductAdapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                // Add button: opens the markup dialog for a new product
                ProductMarkupLauncher onItemClickListener = adapter.onItemClickListener;
                // The position is read from the holder when the click happens, so it matches the
                // product bound there now rather than when the listener was made; filteredProducts
                // must still hold that position.
                String codeProduct = ((ProductsResponse) adapter.filteredProducts.get(holder.getBindingAdapterPosition())).getCodeProduct();
                String category = ((ProductsResponse) adapter.filteredProducts.get(holder.getBindingAdapterPosition())).getCategory();
                onItemClickListener.showMarkupDialog(holder.getBindingAdapterPosition(), codeProduct, category, false);
                return;
            }
            default: {
                // Markup field: opens the markup dialog for an added product
                ProductMarkupLauncher onItemClickListener = adapter.onItemClickListener;
                String codeProduct = ((ProductsResponse) adapter.filteredProducts.get(holder.getBindingAdapterPosition())).getCodeProduct();
                String category = ((ProductsResponse) adapter.filteredProducts.get(holder.getBindingAdapterPosition())).getCategory();
                onItemClickListener.showMarkupDialog(holder.getBindingAdapterPosition(), codeProduct, category, true);
                return;
            }
        }
    }
}
