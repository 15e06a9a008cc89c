package itembinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding merged for a cart row (edtAddNote, tvAddNote) and a receipt screen (primaryButton,
 * secondaryButton, cast to AppCompatButton by their reader); the other pair stays null.
 */
public final class CartItemBinding {
    private final View root;
    public final EditText edtAddNote;
    public final TextView tvAddNote;
    public final View primaryButton, secondaryButton;

    public CartItemBinding(View root, EditText edtAddNote, TextView tvAddNote) {
        this.root = root;
        this.edtAddNote = edtAddNote;
        this.tvAddNote = tvAddNote;
        this.primaryButton = null;
        this.secondaryButton = null;
    }

    public CartItemBinding(View root, View primaryButton, View secondaryButton) {
        this.root = root;
        this.edtAddNote = null;
        this.tvAddNote = null;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public View getRoot() {
        return root;
    }
}
