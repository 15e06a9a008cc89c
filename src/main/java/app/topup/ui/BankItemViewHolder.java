/*
 * Holds a HeaderBinding for one RecyclerView row, passing the binding's root view to the
 * ViewHolder constructor.
 */
package app.topup.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.HeaderBinding;

public final class BankItemViewHolder extends RecyclerView.ViewHolder {

    public final HeaderBinding binding;

    public BankItemViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
