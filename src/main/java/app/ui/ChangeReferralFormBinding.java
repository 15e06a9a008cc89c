package app.ui;

import android.view.View;
import android.widget.EditText;

/** The referral form: input is the referral code field, cast to EditText by its reader. */
public final class ChangeReferralFormBinding {
    private final View root;
    public final View input;

    public ChangeReferralFormBinding(View root, EditText input) {
        this.root = root;
        this.input = input;
    }

    public View getRoot() {
        return root;
    }
}
