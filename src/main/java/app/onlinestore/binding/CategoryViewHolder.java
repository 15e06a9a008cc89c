/*
 * Holds a v3.c_2 binding for a RecyclerView row and hands the view returned by its t() to the base
 * holder.
 */
package app.onlinestore.binding;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final v3.c_2 binding;

    public CategoryViewHolder(v3.c_2 binding) {
        super(binding.t());
        this.binding = binding;
    }
}
