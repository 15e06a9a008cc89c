package app.history.adapter;

import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of TransactionHistoryAdapter (the name its code gives it): one
 * item_transaction_history row, its views reached through the binding.
 */
public final class ViewModelProviderSet extends RecyclerView.ViewHolder {
    public final l3_2 binding;

    public ViewModelProviderSet(l3_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}
