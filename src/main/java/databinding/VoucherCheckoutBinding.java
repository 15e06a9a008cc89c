package databinding;

import android.view.View;

/** Binding of the voucher inject checkout screen as its text watcher sees it: the submit button. */
public final class VoucherCheckoutBinding {

    private final View root;
    public final View buttonSubmit;

    public VoucherCheckoutBinding(View root, View buttonSubmit) {
        this.root = root;
        this.buttonSubmit = buttonSubmit;
    }

    public View getRoot() {
        return root;
    }
}
