package ui.transfer;

import com.welretix.ui.products.transfer.TransferPromoActivity;

import app.addressbook.databinding.ScreenBinding;

/**
 * Holds a screen binding and its activity together. Both are set once and never change.
 */
public final class TransferPromoBindingHolder {
    public final ScreenBinding binding;
    public final TransferPromoActivity activity;

    public TransferPromoBindingHolder(ScreenBinding binding, TransferPromoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The transfer promo screen's own binding, seen as the screen form the row handler reads: back
     * button, check button, the account/customer number field (also inputView, which the row
     * handler reads the number from), the scan icon and the promo list.
     */
    public TransferPromoBindingHolder(com.welretix.databinding.ActivityTransferPromoBinding screen, TransferPromoActivity activity) {
        this(new ScreenBinding(screen.getRoot(), screen.btnBack, screen.btnCheck, null, screen.edtId,
            screen.btnBarcodeScan, null, screen.rvPromoTransfer, null, null, null, null, null), activity);
        this.binding.inputView = screen.edtId;
    }
}
