/*
 * Wraps one voucher card row: the root card of the item binding becomes the row view, and the
 * binding stays available for binding data.
 */
package app.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.addressbook.databinding.VoucherGameItemBinding;

public final class CardViewHolder extends ViewHolder {

    public final VoucherGameItemBinding binding;

    public CardViewHolder(VoucherGameItemBinding voucherGameItemBinding) {
        super((CardView) voucherGameItemBinding.first);
        this.binding = voucherGameItemBinding;
    }
}
