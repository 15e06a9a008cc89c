package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.online.adapters.ProductListAdapter;

/** Row of ProductListAdapter: the non-pulsa product card with its provider (c_2.h), with the adapter its click reports to. */
public final class ProviderProductCardHolder extends RecyclerView.ViewHolder {
    public final ProductListAdapter adapter;
    public final android.support.v4.media.c_2 binding;

    public ProviderProductCardHolder(ProductListAdapter adapter, android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.adapter = adapter;
        this.binding = binding;
    }
}
