package ui.transfer;

import androidx.recyclerview.widget.c2_2;

/**
 * Holds the binding for one product row. binding must be non-null, because the constructor calls
 * binding.e().
 */
public final class ProductViewHolder extends c2_2 {

    public final android.support.v4.media.c_2 binding;

    public ProductViewHolder(android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.binding = binding;
    }
}
