/*
 * Supplies the load-state rows above and below the paged product grid: each row is inflated from
 * item_paging_state_loading, and binding shows its progress bar only while that end of the list is
 * loading.
 */
package app.onlinestore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Header or footer of the shop's product grid: a progress row while the previous or next page
 * loads (item_paging_state_loading).
 */
public final class StoreBaseHolder extends LoadStateAdapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_paging_state_loading, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        // By default LoadStateAdapter also keeps a row for an Error state; there the bar is
        // hidden, which leaves an empty row.
        holder.itemView.findViewById(ViewIds.progressBar)
                .setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
    }
}
