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
}
