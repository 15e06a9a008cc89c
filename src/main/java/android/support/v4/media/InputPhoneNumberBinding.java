package android.support.v4.media;

import android.view.View;

/** Binding of the phone number input screen as its click listener sees it: the phone input. */
public final class InputPhoneNumberBinding {

    private final View root;
    public final View phoneInput;

    public InputPhoneNumberBinding(View root, View phoneInput) {
        this.root = root;
        this.phoneInput = phoneInput;
    }

    public View getRoot() {
        return root;
    }
}
