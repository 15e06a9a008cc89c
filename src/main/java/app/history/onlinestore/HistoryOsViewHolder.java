/*
 * Keeps a row binding for a RecyclerView list and hands the view from its d() method to the
 * ViewHolder constructor.
 */
package app.history.onlinestore;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryOsViewHolder extends RecyclerView.ViewHolder {
    public final v_2 binding;

    public HistoryOsViewHolder(v_2 binding) {
        super(binding.d());
        this.binding = binding;
    }
}
