/*
 * Holds one downline row. It keeps its CardBinding2, whose root becomes the item view, and the
 * adapter that created it, which is passed on to the row's click router.
 */
package app.transfer;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.CardBinding2;

public final class DownlineViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_DOWNLINE = 0;
    public final DownlineAdapter adapter;
    public final CardBinding2 binding;

    public DownlineViewHolder(DownlineAdapter adapter, CardBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
