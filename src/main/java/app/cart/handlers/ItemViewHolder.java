/*
 * Holds one cart row's binding and uses its root as the item view; the root must be a CardView, or
 * the constructor's cast throws.
 */
package app.cart.handlers;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.CartItemBinding;

public final class ItemViewHolder extends ViewHolder {

    public final CartItemBinding binding;

    public ItemViewHolder(CartItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
