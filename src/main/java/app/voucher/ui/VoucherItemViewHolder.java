/*
 * Row holder for the voucher category list; it keeps the TextPairBinding and uses its first text
 * view as the item view that VoucherCategoryAdapter styles.
 */
package app.voucher.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.TextPairBinding;

public final class VoucherItemViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public VoucherItemViewHolder(TextPairBinding textPairBinding) {
        super(textPairBinding.firstText);
        this.binding = textPairBinding;
    }
}
