/*
 * Adapts a VoucherGameItemBinding to RecyclerView: its root view, which must be a CardView,
 * becomes the item view, and the binding is kept for reaching the child views.
 */
package app.product.listeners;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.VoucherGameItemBinding;

public final class ProductItemViewHolder extends RecyclerView.ViewHolder {
    public final VoucherGameItemBinding binding;

    public ProductItemViewHolder(VoucherGameItemBinding voucherGameItemBinding) {
        super((CardView) voucherGameItemBinding.rootView);
        this.binding = voucherGameItemBinding;
    }
}
