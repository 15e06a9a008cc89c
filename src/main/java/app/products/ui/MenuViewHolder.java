/*
 * Holds a c_2 binding and gives its e() result to RecyclerView.ViewHolder as the item view.
 */
package app.products.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final android.support.v4.media.c_2 view;

    public MenuViewHolder(android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.view = binding;
    }
}
