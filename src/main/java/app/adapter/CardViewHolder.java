package app.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.c2_2;

import app.addressbook.databinding.VoucherGameItemBinding;

/**
 * Holds the voucher binding; its first view, cast to CardView, becomes the item view.
 */
public final class CardViewHolder extends c2_2 {

    public final VoucherGameItemBinding binding;

    public CardViewHolder(VoucherGameItemBinding voucherGameItemBinding) {
        super((CardView) voucherGameItemBinding.first);
        this.binding = voucherGameItemBinding;
    }
}
