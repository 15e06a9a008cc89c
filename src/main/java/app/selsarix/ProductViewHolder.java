/*
 * Holds one selsarix product row, keeping its ChangeReferralFormBinding so onBindViewHolder can
 * set the row's image and title.
 */
package app.selsarix;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ChangeReferralFormBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ChangeReferralFormBinding binding;

    public ProductViewHolder(ChangeReferralFormBinding changeReferralFormBinding) {
        super(changeReferralFormBinding.getRoot());
        this.binding = changeReferralFormBinding;
    }
}
