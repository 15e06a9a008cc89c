/*
 * Holds a card's CardInfoBinding, with the binding's card view as the RecyclerView row root, so
 * binding code reaches every child view directly.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.CardInfoBinding;

public final class SearchProductViewHolder extends RecyclerView.ViewHolder {
   public final CardInfoBinding binding;

   public SearchProductViewHolder(CardInfoBinding binding) {
      super(binding.cardView);
      this.binding = binding;
   }
}
