/*
 * Uses the binding's root as the item view and keeps the binding so onBindViewHolder can fill its
 * child views.
 */
package app.banner.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.HistoryTopUpBinding;

public final class BannerViewHolder extends ViewHolder {

    public final HistoryTopUpBinding binding;

    public BannerViewHolder(HistoryTopUpBinding historyTopUpBinding) {
        super(historyTopUpBinding.a());
        this.binding = historyTopUpBinding;
    }
}
