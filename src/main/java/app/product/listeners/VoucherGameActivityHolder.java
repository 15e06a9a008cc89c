/*
 * Keeps one final reference to a VoucherGameActivity so it can be handed on as a single object.
 */
package app.product.listeners;

import com.welretix.ui.products.voucherGame.VoucherGameActivity;

public final class VoucherGameActivityHolder {
    public final VoucherGameActivity activity;

    public VoucherGameActivityHolder(VoucherGameActivity voucherGameActivity) {
        this.activity = voucherGameActivity;
    }
}
