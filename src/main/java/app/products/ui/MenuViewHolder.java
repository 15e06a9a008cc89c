package app.products.ui;

import androidx.recyclerview.widget.c2_2;

/**
 * Passes binding.e() to the super constructor and keeps the binding itself in view.
 */
public final class MenuViewHolder extends c2_2 {
    public final android.support.v4.media.c_2 view;

    public MenuViewHolder(android.support.v4.media.c_2 binding) {
        super(binding.e());
        this.view = binding;
    }
}
