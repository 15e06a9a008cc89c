/*
 * Keeps a TextPairBinding for a RecyclerView row, using its firstText view as the row's item view.
 */
package app.topup.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.TextPairBinding;

public final class SecondaryItemViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public SecondaryItemViewHolder(TextPairBinding binding) {
        super(binding.firstText);
        this.binding = binding;
    }
}
