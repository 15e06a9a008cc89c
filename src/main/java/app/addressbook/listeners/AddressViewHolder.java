/*
 * Row holder for AddressAdapter that keeps the adapter that created it and the row binding, whose
 * root view becomes the holder's itemView.
 */
package app.addressbook.listeners;

import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final AddressAdapter adapter;
    public final android.support.v4.media.c_2 binding;

    public AddressViewHolder(AddressAdapter adapter2, android.support.v4.media.c_2 itemView) {
        super(itemView.f());
        this.adapter = adapter2;
        this.binding = itemView;
    }
}
