/*
 * Wraps a VoucherGameItemBinding as a RecyclerView view holder rooted at its root layout, and
 * keeps the binding for use when rows are bound.
 */
package dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.VoucherGameItemBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final VoucherGameItemBinding binding;

    public ItemHolder(VoucherGameItemBinding vouchergameitembinding) {
        super(vouchergameitembinding.getRootLayout());
        binding = vouchergameitembinding;
    }
}
