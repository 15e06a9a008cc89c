/*
 * Row holder that keeps a ChangeReferralFormBinding for its adapter; the binding's rootView, which
 * must be a RelativeLayout, becomes the item view.
 */
package app.checkout.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import formbinding.ChangeReferralFormBinding;

public class ItemViewHolder extends ViewHolder {

    public final ChangeReferralFormBinding binding;

    public ItemViewHolder(ChangeReferralFormBinding binding) {
        super((RelativeLayout) binding.rootView);
        this.binding = binding;
    }
}
