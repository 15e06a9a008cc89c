/*
 * Row holder that keeps a row's binding, whose card view is passed to RecyclerView as the item
 * view, plus a reference to the list adapter.
 */
package app.creditnote.click;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import adapter.MultiItemAdapter;

import app.addressbook.databinding.MultiLayoutBinding2;

public final class CreditViewHolder extends ViewHolder {
    public final MultiItemAdapter adapter;
    public final MultiLayoutBinding2 binding;

    public CreditViewHolder(MultiItemAdapter multiItemAdapter, MultiLayoutBinding2 binding) {
        super(binding.getCard());
        this.adapter = multiItemAdapter;
        this.binding = binding;
    }
}
