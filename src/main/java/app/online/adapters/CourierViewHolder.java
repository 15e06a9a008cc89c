/*
 * Holds a courier row's binding, uses its root layout as the item view, and keeps the
 * ProductListAdapter that onBindViewHolder passes to the row's click router.
 */
package app.online.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.VoucherGameItemBinding;

public final class CourierViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final ProductListAdapter listener;
    public final VoucherGameItemBinding binding;

    public CourierViewHolder(ProductListAdapter listener, VoucherGameItemBinding binding) {
        super(binding.getRootLayout());
        this.listener = listener;
        this.binding = binding;
    }
}
