/*
 * Handles clicks on the transfer promo screen, with the action code given at construction deciding
 * what a click does. Action 0 closes the activity, 1 calls its setupBankInput, 2 switches the form
 * to bank selection, and any other value opens the barcode scanner. Every case acts only on the
 * activity passed in.
 */
package ui.transfer;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import app.addressbook.databinding.ScreenBinding;
import com.welretix.databinding.ActivityTransferPromoBinding;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.ui.main.scanQR.ZBarScannerActivity;
import com.welretix.ui.products.transfer.TransferPromoActivity;
import com.welretix.ui.products.transfer.TransferPromoItemClickHandler;

/**
 * Click listener for TransferPromoActivity; action selects which button is handled.
 */
public final class TransferPromoClickListener implements View.OnClickListener {
    public final int action;
    public final TransferPromoActivity activity;

    public TransferPromoClickListener(TransferPromoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                int requestCode = TransferPromoActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                int requestCode = TransferPromoActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setupBankInput();
                return;
            }
            case 2: {
                int requestCode = TransferPromoActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityTransferPromoBinding binding = activity.binding;
                // If the activity's binding is not yet set, the click does nothing.
                if (binding != null) {
                    ((AppCompatRadioButton) binding.progressView).setChecked(true);
                    // Choosing this mode hides btnCheck and shows the bankName field with its
                    // earlier text cleared, so the bank is chosen through that field's item list
                    // instead.
                    AppCompatButton btnCheck = (AppCompatButton) binding.actionView;
                    Intrinsics.checkNotNullExpressionValue(btnCheck, "btnCheck");
                    btnCheck.setVisibility(View.GONE);
                    
                    AppCompatAutoCompleteTextView bankName = (AppCompatAutoCompleteTextView) binding.footerView;
                    Intrinsics.checkNotNullExpressionValue(bankName, "bankName");
                    bankName.setVisibility(View.VISIBLE);
                    bankName.setText(
                            "");
                    // Each click sets a new TransferPromoItemClickHandler in mode 1, replacing the
                    // previous handler.
                    bankName.setOnItemClickListener(new TransferPromoItemClickHandler(activity, binding, 1));
                }
                return;
            }
            default: {
                int requestCode = TransferPromoActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent returnIntent = new Intent(activity, ZBarScannerActivity.class);
                // The scan result comes back through the callback registered with
                // barcodeScanLauncher, not through this listener.
                activity.barcodeScanLauncher.launch(returnIntent);
                return;
            }
        }
    }
}
