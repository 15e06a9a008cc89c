package databinding;

import android.view.View;
import android.widget.EditText;

/** The postpaid form: input is the customer number field with its clear icon at the end. */
public final class PascaBayarBinding {
    private final View root;
    public final EditText input;

    public PascaBayarBinding(View root, EditText input) {
        this.root = root;
        this.input = input;
    }

    public View getRoot() {
        return root;
    }
}
