/*
 * Handles clicks on the bank transfer detail screen. Action 0 closes the activity. Any other
 * action checks the amount text and the remaining balance, then opens the PIN entry modal, sends
 * the user to login, or shows an error dialog. It reads the activity's binding, balance, session
 * getters, destination code, quantity and reference number. Every modal or dialog is shown through
 * the activity's support fragment manager.
 */
package transferbank;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.addressbook.databinding.DetailTransferBankBinding;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;
import com.welretix.ui.auth.LoginActivity;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.transferbankunit.DetailTransferBankUnitActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.List;

import kotlin.text.StringsKt;

public final class DetailTransferBankClickListener implements View.OnClickListener {
    public final int action;
    public final DetailTransferBankUnitActivity activity;

    public DetailTransferBankClickListener(DetailTransferBankUnitActivity detailTransferBankUnitActivity, int action) {
        this.action = action;
        this.activity = detailTransferBankUnitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailTransferBankUnitActivity detailActivity = this.activity;
        switch (this.action) {
            case 0:
                detailActivity.finish();
                return;
            default: {
                DetailTransferBankBinding binding = detailActivity.binding;
                TextView amountText;
                CharSequence text;
                // A missing binding or amount view is treated like an empty amount, so both lead
                // to the error dialog.
                if (binding != null && (amountText = binding.amountText) != null) {
                    text = amountText.getText();
                } else {
                    text = null;
                }
                CustomDialogFragment fragment;
                if (text == null || text.length() == 0) {
                    fragment = new CustomDialogFragment(detailActivity.getString(StringIds.exception_gson), NotifType.NOTIF_ERROR,
                            null, null, null, false, 124);
                } else {
                    // A balance of exactly zero passes this check. Only a negative balance reaches
                    // the insufficient-balance dialog below.
                    if (detailActivity.remainingBalance >= 0) {
                        // Without session data the user has to log in again.
                        if (detailActivity.getAccessToken() != null && detailActivity.getCustomerId() != null) {
                            String transferTarget = detailActivity.getDestCode();
                            // The split has no limit, and only the first two parts are used. For
                            // example, destination "BCA-12345" with quantity "2" gives
                            // "BCA-12345-2". A null destination gives "null-null-2". A destination
                            // without "-" makes parts.get(1) throw IndexOutOfBoundsException.
                            List parts = transferTarget != null ? StringsKt.split(transferTarget, new String[]{"-"}, false, 0) : null;
                            String transaction = (parts != null ? (String) parts.get(0) : null) + "-"
                                    + (parts != null ? (String) parts.get(1) : null) + "-" + detailActivity.getQuantity();
                            EnterPINModal modal = new EnterPINModal(transaction, "BANKUNIT1", 0, null, true, true, false,
                                    false, detailActivity.getQuantity(), detailActivity.getReferenceNumber(), null, null, null, null, 64716);
                            FragmentManager fragmentManager = detailActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            modal.show(fragmentManager, modal.mTag);
                            return;
                        }
                        // finishAffinity finishes this activity and the ones below it in the task
                        // before login starts, so back navigation cannot return to the transfer
                        // screens.
                        detailActivity.finishAffinity();
                        detailActivity.startActivity(new Intent(detailActivity, LoginActivity.class));
                        return;
                    }
                    fragment = new CustomDialogFragment(detailActivity.getString(StringIds.saldo_not_enough),
                            NotifType.NOTIF_TRX_FAILED, null, null, null, false, 124);
                }
                // Both error paths end here and share this display code. The PIN and login paths
                // return earlier.
                FragmentManager fragmentManager = detailActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                fragment.show(fragmentManager, fragment.mTag);
                return;
            }
        }
    }
}
