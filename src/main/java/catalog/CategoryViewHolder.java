/*
 * Wraps a ProfileBinding so its root becomes the row's item view and its child views stay
 * reachable when the row is rebound.
 */
package catalog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A category card of MultiTypeAdapter.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final layouts.ProfileBinding binding;

    public CategoryViewHolder(layouts.ProfileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
