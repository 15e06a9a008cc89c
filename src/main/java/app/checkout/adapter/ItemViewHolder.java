package app.checkout.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.c2_2;

import formbinding.ChangeReferralFormBinding;

/**
 * The binding's root must be a RelativeLayout, or the cast throws.
 */
public class ItemViewHolder extends c2_2 {

    public final ChangeReferralFormBinding binding;

    public ItemViewHolder(ChangeReferralFormBinding binding) {
        super((RelativeLayout) binding.rootView);
        this.binding = binding;
    }
}
