package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.online.adapters.ProductListAdapter;

/** Row of ProductListAdapter: the operator package row (MultiLayoutBinding2 kind 9), with the adapter its click reports to. */
public final class PackageItemHolder extends RecyclerView.ViewHolder {
    public final ProductListAdapter adapter;
    public final app.addressbook.databinding.MultiLayoutBinding2 binding;

    public PackageItemHolder(ProductListAdapter adapter, app.addressbook.databinding.MultiLayoutBinding2 binding) {
        super(binding.getCard());
        this.adapter = adapter;
        this.binding = binding;
    }
}
