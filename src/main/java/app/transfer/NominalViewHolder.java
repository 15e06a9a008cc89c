/*
 * Holds one nominal row; the binding's s() view becomes the item view.
 */
package app.transfer;

import androidx.recyclerview.widget.RecyclerView;

public final class NominalViewHolder extends RecyclerView.ViewHolder {
    public final v3.c_2 binding;

    public NominalViewHolder(v3.c_2 binding) {
        super(binding.s());
        this.binding = binding;
    }
}
