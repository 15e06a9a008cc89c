/*
 * Holds a row binding whose root layout becomes the item view. It keeps the owning
 * MultiItemAdapter in two fields, listener and adapter, which the constructor sets to the same
 * reference.
 */
package app.online.adapters;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiItemAdapter;

import app.addressbook.databinding.VoucherGameItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final MultiItemAdapter listener;
    public final VoucherGameItemBinding binding;

    /** The listener under the name the courier rows read it by. */
    public final MultiItemAdapter adapter;

    public ProductViewHolder(MultiItemAdapter listener, VoucherGameItemBinding binding) {
        super(binding.getRootLayout());
        this.listener = listener;
        this.binding = binding;
        this.adapter = listener;
    }
}
