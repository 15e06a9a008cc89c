/*
 * Keeps one VoucherActivity reference in a holder whose field cannot be reassigned.
 */
package app.voucher.ui;

import com.welretix.ui.products.ultravoucher.VoucherActivity;

public final class ActivityHolder {
    public final VoucherActivity activity;

    public ActivityHolder(VoucherActivity activity) {
        this.activity = activity;
    }
}
