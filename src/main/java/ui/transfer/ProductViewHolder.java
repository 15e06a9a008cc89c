/*
 * Keeps a row's binding for onBindViewHolder to fill, and passes binding.e() to RecyclerView as
 * the item view.
 */
package ui.transfer;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final android.support.v4.media.c_2 binding;

    public ProductViewHolder(android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.binding = binding;
    }
}
