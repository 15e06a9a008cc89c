package app.customer.adapters;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiItemAdapter;

/** Row of the customer list (item_customer): the binding and the adapter it belongs to. */
public final class CustomerViewHolder extends RecyclerView.ViewHolder {
    public final MultiItemAdapter adapter;

    public final v_2 binding;

    public CustomerViewHolder(MultiItemAdapter adapter, v_2 binding) {
        super(binding.d());
        this.adapter = adapter;
        this.binding = binding;
    }
}
