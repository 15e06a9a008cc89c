/*
 * Holds one ChangeReferralFormBinding as a RecyclerView item holder, giving ViewHolder the view
 * from binding.t().
 */
package app.click;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ChangeReferralFormBinding;

public final class ItemViewHolder extends ViewHolder {
    public final ChangeReferralFormBinding binding;

    public ItemViewHolder(ChangeReferralFormBinding binding) {
        super(binding.t());
        this.binding = binding;
    }
}
