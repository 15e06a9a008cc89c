package app.cart.databinding;

import android.view.View;
import android.widget.CheckBox;

/** Binding of a cart row as the cart's click handler sees it: the row's check box. */
public final class CartItemBinding {

    private final View root;
    public final CheckBox checkBox;

    public CartItemBinding(View root, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    public View getRoot() {
        return root;
    }
}
