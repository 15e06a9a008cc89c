/*
 * RecyclerView row holder that keeps the HistoryTopUpBinding it was built from and uses that
 * binding's root as the row's item view.
 */
package app.priceplan2;

import androidx.recyclerview.widget.RecyclerView;

import binding.HistoryTopUpBinding;

public final class PriceListViewHolder extends RecyclerView.ViewHolder {

    public final HistoryTopUpBinding binding;

    public PriceListViewHolder(HistoryTopUpBinding historyTopUpBinding) {
        super(historyTopUpBinding.getRoot());
        this.binding = historyTopUpBinding;
    }
}
