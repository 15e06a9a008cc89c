/*
 * Handles two buttons of the transfer detail screen, chosen by kind: kind 0 finishes the activity
 * and any other kind starts payment. The payment path checks, in order, that the detail text is
 * non-empty, that remainingBalance is not negative, and that uuid and access token exist. It then
 * opens EnterPINModal with the destination code and a product code whose first three characters
 * are replaced by PAY. Failing either of the first two checks shows a CustomDialogFragment, and
 * failing the third clears the task and opens LoginActivity.
 */
package transfer;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welretix.model.response.BankTransactionResponse;
import com.welretix.ui.auth.LoginActivity;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.transfer.DetailTransferActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import databinding.DetailTransferBinding;
import app.res.StringIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DetailTransferClickListener implements View.OnClickListener {

    /**
     * 0 selects the close action; any other value selects the pay action.
     */
    public final int kind;
    public final DetailTransferActivity activity;

    public DetailTransferClickListener(DetailTransferActivity detailTransferActivity, int kind) {
        this.kind = kind;
        this.activity = detailTransferActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DetailTransferActivity detailTransferActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(detailTransferActivity, "this$0");
                detailTransferActivity.finish();
                return;
            }
            default: {
            Intrinsics.checkNotNullParameter(detailTransferActivity, "this$0");
            DetailTransferBinding detailTransferBinding = detailTransferActivity.binding;
            CustomDialogFragment customDialogFragment = null;
            // A binding that was never set throws UninitializedPropertyAccessException here rather
            // than a NullPointerException later.
            if (detailTransferBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = detailTransferBinding.detailText.getText();
            // A null or empty detail text skips every other check and shows the dialog built from
            // exception_gson.
            if (!(text == null || text.length() == 0)) {
                // A remaining balance of exactly zero passes; only a negative value shows the
                // dialog built from saldo_not_enough.
                if (detailTransferActivity.remainingBalance >= 0) {
                    // without session data the user has to log in again
                    if (detailTransferActivity.getUuid() != null && detailTransferActivity.getAccessToken() != null) {
                        String destination = detailTransferActivity.destCode;
                        // A missing destCode is passed to the PIN modal as an empty string rather
                        // than null.
                        if (destination == null) {
                            destination = "";
                        }
                        BankTransactionResponse bankTransactionResponse = detailTransferActivity.bankTransactionResponse;
                        String code = "";
                        if (bankTransactionResponse != null) {
                            String kodeProduk = bankTransactionResponse.getKodeProduk();
                            if (kodeProduk != null) {
                                // replaceRange needs at least three characters: "TRF123" becomes
                                // "PAY123", and a shorter code throws IndexOutOfBoundsException. A
                                // null response or product code leaves the code empty.
                                code = StringsKt.replaceRange(kodeProduk, 0, 3, "PAY").toString();
                            }
                        }
                        EnterPINModal enterPINModal = new EnterPINModal(destination, code, 0, null, true, true, false, false, null, null, null, null, null, null, 65484);
                        FragmentManager supportFragmentManager = detailTransferActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        enterPINModal.show(supportFragmentManager, enterPINModal.M);
                        return;
                    }
                    // finishAffinity closes this activity and those below it in the task before
                    // LoginActivity starts.
                    detailTransferActivity.finishAffinity();
                    detailTransferActivity.startActivity(new Intent(detailTransferActivity, LoginActivity.class));
                    return;
                }
                String string = detailTransferActivity.getString(StringIds.saldo_not_enough);
                NotifType notifType = NotifType.NOTIF_TRX_FAILED;
                customDialogFragment = new CustomDialogFragment(string, notifType, null, null, null, false, 124);
            } else {
                String string = detailTransferActivity.getString(StringIds.exception_gson);
                NotifType notifType = NotifType.NOTIF_ERROR;
                customDialogFragment = new CustomDialogFragment(string, notifType, null, null, null, false, 124);
            }
            // Only the two failure branches reach here, and each of them has set
            // customDialogFragment before show is called.
            FragmentManager supportFragmentManager = detailTransferActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            customDialogFragment.show(supportFragmentManager, customDialogFragment.M);
            }
        }
    }
}
