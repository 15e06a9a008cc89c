package app.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/** A bill form's views as the click router reads them: the service spinner, nominal and customer number. */
public final class CartItemBinding {
    private final View root;

    public final Spinner spinner;

    public final EditText amountEdit;

    public final EditText phoneEdit;

    public CartItemBinding(View root, Spinner spinner, EditText amountEdit, EditText phoneEdit) {
        this.root = root;
        this.spinner = spinner;
        this.amountEdit = amountEdit;
        this.phoneEdit = phoneEdit;
    }

    public View getRoot() {
        return root;
    }
}
