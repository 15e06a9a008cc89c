package customer;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

/**
 * A customer credit row of MultiTypeAdapter; keeps the adapter so the row click is routed back through it.
 */
public final class CustomerCreditViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final androidx.appcompat.widget.l3_2 binding;

    public CustomerCreditViewHolder(MultiTypeAdapter adapter, androidx.appcompat.widget.l3_2 binding) {
        super(binding.b());
        this.adapter = adapter;
        this.binding = binding;
    }
}
