/*
 * Pairs an inflated category row binding with the RecyclerView holder built on its root view, so
 * row binding code reaches the row's views directly.
 */
package selsarix;

import androidx.recyclerview.widget.RecyclerView;

import layout.ChangeReferralFormBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ChangeReferralFormBinding binding;

    public CategoryViewHolder(ChangeReferralFormBinding changeReferralFormBinding) {
        super(changeReferralFormBinding.getRoot());
        this.binding = changeReferralFormBinding;
    }
}
