package app.click;

import androidx.recyclerview.widget.c2_2;

import bindings.ChangeReferralFormBinding;

/**
 * Holds the binding so it stays reachable after construction.
 */
public final class ItemViewHolder extends c2_2 {
    public final ChangeReferralFormBinding binding;

    public ItemViewHolder(ChangeReferralFormBinding binding) {
        super(binding.t());
        this.binding = binding;
    }
}
