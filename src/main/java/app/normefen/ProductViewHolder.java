/*
 * Keeps a product row's binding for NormeFenAdapter to fill, and passes binding.e() to ViewHolder
 * as the row's item view.
 */
package app.normefen;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ProductViewHolder extends ViewHolder {
    public final android.support.v4.media.c_2 binding;

    public ProductViewHolder(android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.binding = binding;
    }
}
