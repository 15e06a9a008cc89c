package credit;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

/**
 * A credit-note row of MultiTypeAdapter; keeps the adapter so the row click is routed back through it.
 */
public final class CreditViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final com.bumptech.glide.j_2 binding;

    public CreditViewHolder(MultiTypeAdapter adapter, com.bumptech.glide.j_2 binding) {
        super(binding.f());
        this.adapter = adapter;
        this.binding = binding;
    }
}
