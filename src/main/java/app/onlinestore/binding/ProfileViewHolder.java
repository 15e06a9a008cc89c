/*
 * Holds a v3.c_2 binding for a RecyclerView row and hands the view returned by its s() to the base
 * holder.
 */
package app.onlinestore.binding;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final v3.c_2 binding;

    public ProfileViewHolder(v3.c_2 binding) {
        super(binding.s());
        this.binding = binding;
    }
}
