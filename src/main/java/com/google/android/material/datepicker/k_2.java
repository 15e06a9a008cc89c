package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welretix.MainActivity;
import com.welretix.ui.auth.ResetPasswordActivity;
import com.welretix.ui.checkout.BillPaymentResultActivity;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.creditnote.crediter.ReceiptViewFragment;
import com.welretix.ui.injectvoucher.ScanBarcodeActivity;
import com.welretix.ui.main.about.AboutFragment;
import com.welretix.ui.main.dashboard.TestPDFActivity;
import com.welretix.ui.main.dashboard.detail_promo.DetailBannerActivity;
import com.welretix.ui.main.dashboard.search.SearchActivity;
import com.welretix.ui.main.history.HistoryTrxFragment;
import app.ui.listeners.ViewEventListener;
import com.welretix.ui.main.profile.ResetPINActivity;
import com.welretix.ui.selsarix.SelsarixActivity;

/**
 * The screens' small click handlers, merged into one View.OnClickListener and chosen by classId;
 * target is the screen (or binding) the handler works on.
 *
 * 5 ResetPassword back, 6 cart row "add note" (shows or hides the note field), 7 bill payment
 * result button (back to the main screen), 8 EnterPIN "forgot PIN", 11 receipt view close,
 * 12 Selsarix back, 15 scan barcode back, 20 About close, 21 dashboard latest-transaction row
 * (opens the history), 22 TestPDF "generate PDF", 24 banner detail back, 25 search screen back,
 * 26 history customer-number search.
 */
public final class k_2 implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public k_2(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (classId) {
            case 5:
                ((ResetPasswordActivity) target).finish();
                return;
            case 6: {
                View note = ((bindings.CartItemBinding) target).edtAddNote;
                // visible becomes gone, anything else becomes visible
                note.setVisibility(note.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 7: {
                BillPaymentResultActivity activity = (BillPaymentResultActivity) target;
                // No checkout screen stays under the main screen, so Back does not return here.
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("FORWARDING_TO_HISTORY", true));
                return;
            }
            case 8: {
                EnterPINActivity activity = (EnterPINActivity) target;
                activity.startActivity(new Intent(activity, ResetPINActivity.class));
                return;
            }
            case 11:
                ((ReceiptViewFragment) target).dismiss();
                return;
            case 12:
                ((SelsarixActivity) target).finish();
                return;
            case 15:
                ((ScanBarcodeActivity) target).finish();
                return;
            case 20:
                ((AboutFragment) target).dismiss();
                return;
            case 21: {
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                intent.putExtra("FORWARDING_TO_HISTORY", true);
                view.getContext().startActivity(intent);
                return;
            }
            case 22:
                ((TestPDFActivity) target).createPdf();
                return;
            case 24:
                ((DetailBannerActivity) target).finish();
                return;
            case 25:
                ((SearchActivity) target).finish();
                return;
            case 26: {
                // The history's customer-number search: a number is looked up by the status check,
                // an empty field lists the range again; either way as a pull-to-refresh does.
                HistoryTrxFragment fragment = (HistoryTrxFragment) target;
                String number = ((EditText) fragment.getBinding().d).getText().toString().trim();
                fragment.checkTransactionRequest.setDest(number);
                fragment.setHasLoaded(!number.isEmpty());
                new ViewEventListener(fragment, 6, fragment.getBinding()).onRefresh();
                return;
            }
            default:
                return;
        }
    }
}
