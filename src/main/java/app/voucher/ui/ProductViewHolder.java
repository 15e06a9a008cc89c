package app.voucher.ui;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.c2_2;

/**
 * Row holder that keeps the binding, so bind code reaches the row's views directly.
 */
public final class ProductViewHolder extends c2_2 {
    public final v_2 binding;
    public ProductViewHolder(v_2 binding) {
        super(binding.c());
        this.binding = binding;
    }
}
