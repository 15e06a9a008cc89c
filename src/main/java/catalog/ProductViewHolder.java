package catalog;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

/**
 * A product card of MultiTypeAdapter; keeps the adapter so the row click is routed back through it.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final android.support.v4.media.c_2 binding;

    public ProductViewHolder(MultiTypeAdapter adapter, android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.adapter = adapter;
        this.binding = binding;
    }
}
