package downline;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

/**
 * A downline row of MultiTypeAdapter; keeps the adapter so the row click is routed back through it.
 */
public final class DownlineViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final com.bumptech.glide.j_2 binding;

    public DownlineViewHolder(MultiTypeAdapter adapter, com.bumptech.glide.j_2 binding) {
        super(binding.g());
        this.adapter = adapter;
        this.binding = binding;
    }
}
