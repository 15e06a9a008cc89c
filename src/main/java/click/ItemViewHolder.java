package click;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import formbinding.ChangeReferralFormBinding;

/** Row holder of the preview item (label, colon, value); its item view is the binding's root. */
public final class ItemViewHolder extends ViewHolder {
    public final ChangeReferralFormBinding binding;

    public ItemViewHolder(ChangeReferralFormBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
