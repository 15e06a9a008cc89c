package app.binding;

import android.view.View;
import android.widget.EditText;

/** Binding whose text field a text watcher restyles; editText is cast to EditText by its reader. */
public final class CartItemBinding {
    private final View root;
    public final View editText;

    public CartItemBinding(View root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }

    public View getRoot() {
        return root;
    }
}
