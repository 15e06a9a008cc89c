package app.addressbook.databinding;

import android.view.View;

/** A binding handed to a click route as its owner; the route reads nothing from it but its root. */
public final class ClickBinding {
    private final View root;

    public ClickBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
