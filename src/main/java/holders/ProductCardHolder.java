package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.online.adapters.ProductListAdapter;

/** Row of ProductListAdapter: the pulsa product card (c_2.h: item_product), with the adapter its click reports to. */
public final class ProductCardHolder extends RecyclerView.ViewHolder {
    public final ProductListAdapter adapter;
    public final android.support.v4.media.c_2 binding;

    public ProductCardHolder(ProductListAdapter adapter, android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.adapter = adapter;
        this.binding = binding;
    }
}
