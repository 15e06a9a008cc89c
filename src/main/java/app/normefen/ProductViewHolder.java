package app.normefen;

import androidx.recyclerview.widget.c2_2;

public final class ProductViewHolder extends c2_2 {
    public final android.support.v4.media.c_2 binding;

    /**
     * Keeps the binding so the adapter can reach each row's views.
     */
    public ProductViewHolder(android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.binding = binding;
    }
}
