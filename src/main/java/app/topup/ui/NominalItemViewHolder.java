package app.topup.ui;

import androidx.recyclerview.widget.c2_2;

import app.addressbook.databinding.TextPairBinding;

/**
 * Holds one nominal row; binding.firstText is the item view given to the superclass and the view
 * the adapter styles.
 */
public final class NominalItemViewHolder extends c2_2 {

    public final TextPairBinding binding;

    public NominalItemViewHolder(TextPairBinding binding) {
        super(binding.firstText);
        this.binding = binding;
    }
}
