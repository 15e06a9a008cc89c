/*
 * Recycler view holder that keeps the v_2 binding it was built from and passes binding.c() to the
 * base holder.
 */
package app.voucher.ui;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final v_2 binding;
    public ProductViewHolder(v_2 binding) {
        super(binding.c());
        this.binding = binding;
    }
}
