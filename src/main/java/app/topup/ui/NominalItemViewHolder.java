/*
 * Wraps a TextPairBinding for one RecyclerView row; its firstText view becomes the row's item
 * view.
 */
package app.topup.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.TextPairBinding;

public final class NominalItemViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public NominalItemViewHolder(TextPairBinding binding) {
        super(binding.firstText);
        this.binding = binding;
    }
}
