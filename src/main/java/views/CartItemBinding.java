package views;

import android.view.View;
import android.widget.EditText;

/** A password form's views as the touch listener reads them: the input with the show/hide icon. */
public final class CartItemBinding {
    private final View root;

    public final EditText input;

    public CartItemBinding(View root, EditText input) {
        this.root = root;
        this.input = input;
    }

    public View getRoot() {
        return root;
    }
}
