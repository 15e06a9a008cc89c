/*
 * Wraps a RecyclerView view holder around a binding object and keeps the binding in a field for
 * later use.
 */
package app.profit.callbacks;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfitImageViewHolder extends RecyclerView.ViewHolder {
  public final com.bumptech.glide.j_2 binding;

  public ProfitImageViewHolder(com.bumptech.glide.j_2 binding) {
    super(binding.g());
    this.binding = binding;
  }
}
