package app.history.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.CardInfoBinding;

/** A top-up history row (item_top_up_history); its view is the binding's card. */
public final class TopUpHistoryViewHolder extends RecyclerView.ViewHolder {
    public final CardInfoBinding binding;

    public TopUpHistoryViewHolder(CardInfoBinding binding) {
        super(binding.cardView);
        this.binding = binding;
    }
}
