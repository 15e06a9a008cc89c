/*
 * Holds the l3_2 binding of a product card; the view from its a() becomes the holder's item view.
 */
package app.onlinestore.binding;

import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductStoreViewHolder extends RecyclerView.ViewHolder {
    public final l3_2 binding;

    public ProductStoreViewHolder(l3_2 binding) {
        super(binding.a());
        this.binding = binding;
    }
}
