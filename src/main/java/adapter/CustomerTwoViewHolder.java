/*
 * Holds one mode-0 customer row for MultiItemAdapter. It keeps the inflated CardBinding2, whose
 * root becomes the item view, and the adapter that the row's click listener receives.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.CardBinding2;

public final class CustomerTwoViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;

    public final MultiItemAdapter adapter;

    public final CardBinding2 binding;

    static {
        $stable = 0;
    }

    public CustomerTwoViewHolder(final MultiItemAdapter adapter, final CardBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
