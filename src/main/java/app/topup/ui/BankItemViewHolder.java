package app.topup.ui;

import androidx.recyclerview.widget.c2_2;

import app.addressbook.databinding.HeaderBinding;

/**
 * Row holder whose item view is the HeaderBinding root; it keeps the binding for later access.
 */
public final class BankItemViewHolder extends c2_2 {

    public final HeaderBinding binding;

    public BankItemViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
