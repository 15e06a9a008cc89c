/*
 * Reacts to checkout results for the PIN entry screen, with the fixed index choosing how each
 * event is read. Index 0 reads a MainResponse holding a postpaid transaction, index 1 a
 * SingleUseValue wrapping a MainResponse whose bill info carries a package list, and any other
 * index a MainResponse holding a prepaid transaction. Each branch switches on the status ordinal:
 * loading shows the progress bar, while error and success hide it and then post notifications,
 * open other screens or build a dialog. A dialog built before a break is shown once, after the
 * inner switch. The activity supplies the binding, destination and last PIN, and receives pinCode
 * on duplicate prepaid results.
 */
package app.checkout.observers;

import android.content.Intent;
import android.text.Editable;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.gson.GsonBuilder;
import com.mukesh.OtpView;
import com.welretix.model.SelsaRixResultResponse;
import com.welretix.model.response.BillData;
import com.welretix.model.response.BillDataPayTrx;
import com.welretix.model.response.TransactionPostPaidResponse;
import com.welretix.model.response.TransactionPrePaidResponse;
import com.welretix.model.response.TransactionResponse;
import com.welretix.ui.checkout.BillPaymentResultActivity;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.selsarix.list_package.ListPackageActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.addressbook.databinding.MultiLayoutBinding2;
import kotlin.collections.CollectionsKt;
import app.receipt.ReceiptUtils;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;
import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.text.Regex;

public final class PinEntryObserver implements Observer {
    /**
     * Screen being updated. Its binding views are cast to ProgressBar and OtpView, so its layout
     * must hold those types or the casts throw.
     */
    public final EnterPINActivity activity;
    /**
     * Chooses both the branch and the cast applied to each event. An event of the wrong type for
     * the index throws ClassCastException.
     */
    public final int index;

    public PinEntryObserver(EnterPINActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object event) {
        // Notification types are read once so the branches below can pass them to dialogs,
        // notifications and restarts.
        NotifType type = NotifType.NOTIF_PENDING_OR_PROCESS;
        NotifType type2 = NotifType.NOTIF_TRX_SUCCESS;
        NotifType type3 = NotifType.NOTIF_TRX_HAS_BEEN_COMPLETED;
        NotifType type4 = NotifType.NOTIF_ERROR;
        // Shared flag that starts true. Only one branch runs per call, and only the index 0 error
        // path and the index 1 success path change it, each at most once.
        boolean isEmpty = true;
        int index = this.index;
        EnterPINActivity enterPINActivity = this.activity;
        switch (index) {
            case 0:
                MainResponse response = (MainResponse) event;
                int defaultMode = EnterPINActivity.DEFAULT_MODE;
                int ordinal = response.status.ordinal();
                Object data = response.data;
                CustomDialogFragment customDialogFragment = null;
                // status ordinal: 0 success, 1 error, 2 loading
                switch (ordinal) {
                    // Loading: 0 is View.VISIBLE, and the method returns before any response data
                    // is read.
                    case 2:
                        MultiLayoutBinding2 multiLayoutBinding2 = enterPINActivity.binding;
                        ProgressBar progressBar = (ProgressBar) multiLayoutBinding2.viewContainer;
                        progressBar.setVisibility(0);
                        return;
                    case 1:
                        MultiLayoutBinding2 multiLayoutBinding22 = enterPINActivity.binding;
                        ProgressBar progressBar2 = (ProgressBar) multiLayoutBinding22.viewContainer;
                        // Error: 8 is View.GONE, and the PIN field is emptied on the next line so
                        // the user can type the PIN again.
                        progressBar2.setVisibility(8);
                        MultiLayoutBinding2 multiLayoutBinding23 = enterPINActivity.binding;
                        ((OtpView) multiLayoutBinding23.viewBackground).setText("");
                        TransactionPostPaidResponse transactionPostPaidResponse = (TransactionPostPaidResponse) data;
                        // With no postpaid body, hiding the progress bar and clearing the PIN are
                        // the only effects.
                        if (transactionPostPaidResponse == null) {
                            return;
                        }
                        String msg = transactionPostPaidResponse.getMsg();
                        if (msg != null) {
                            Log.d("paiddd", "observeTransactionPostPaid- error: " + msg);
                            // Either duplicate marker, matched ignoring case, shows the
                            // repeat-transaction prompt and returns. The pending path and the
                            // error dialog are then skipped.
                            if (kotlin.text.StringsKt.contains(msg, "PESAN TRANSAKSI SEBELUM SUDAH BERHASIL", true) || kotlin.text.StringsKt.contains(msg, "Duplicate message", true)) {
                                CustomDialogFragment customDialogFragment2 = new CustomDialogFragment("Transaksi dengan Tujuan dan Nominal yang sama sudah pernah terjadi sebelum nya, Apakah anda ingin transaksi melakukan transaksi baru?", type3, null, enterPINActivity, null, false, 116);
                                FragmentManager supportFragmentManager = enterPINActivity.getSupportFragmentManager();
                                customDialogFragment2.show(supportFragmentManager, customDialogFragment2.TAG);
                                return;
                            }
                        }
                        // Response code "68" is handled as pending. It posts a notification and
                        // restarts the main screen with the bill info, or with the
                        // pending-information string when there is none.
                        if ("68".equals(transactionPostPaidResponse.getRc())) {
                            String shortDsc = transactionPostPaidResponse.getShortDsc();
                            String pendingMessage = shortDsc + " tertunda";
                            ReceiptUtils.showNotification((int) Math.random(), enterPINActivity, "Transaksi Tertunda", pendingMessage);
                            BillDataPayTrx billData = transactionPostPaidResponse.getBillData();
                            String info = billData != null ? billData.getInfo() : null;
                            // Each '|' in the info becomes a line break, so 'Name: A|Total: 10'
                            // shows as two lines.
                            String pendingInfo = info != null ? StringsKt.replace(info, "|", "\n", false) : null;
                            if (pendingInfo == null) {
                                pendingInfo = enterPINActivity.getString(StringIds.transaction_pending_information);
                            }
                            ReceiptUtils.restartMainWithMessage(enterPINActivity, pendingInfo, type, null, null, null, 56);
                            return;
                        }
                        BillDataPayTrx billData2 = transactionPostPaidResponse.getBillData();
                        String info2 = billData2 != null ? billData2.getInfo() : null;
                        // isEmpty becomes false only for bill info that is both non-null and
                        // non-empty.
                        if (info2 != null && info2.length() != 0) {
                            isEmpty = false;
                        }
                        // Empty or missing bill info falls back to msg. Otherwise the '|'
                        // characters in the info are turned into line breaks before it is shown.
                        if (isEmpty) {
                            info2 = transactionPostPaidResponse.getMsg();
                        } else {
                            BillDataPayTrx billData3 = transactionPostPaidResponse.getBillData();
                            String info3 = billData3 != null ? billData3.getInfo() : null;
                            if (info3 != null) {
                                info2 = StringsKt.replace(info3, "|", "\n", false);
                            } else {
                                info2 = null;
                            }
                        }
                        // The dialog is stored rather than shown; the show call after the inner
                        // switch displays it.
                        customDialogFragment = new CustomDialogFragment(info2, type4, null, null, null, false, 124);
                        break;
                    case 0:
                        MultiLayoutBinding2 multiLayoutBinding24 = enterPINActivity.binding;
                        ProgressBar progressBar3 = (ProgressBar) multiLayoutBinding24.viewContainer;
                        progressBar3.setVisibility(8);
                        // Success: a missing body ends handling once the progress bar is hidden.
                        TransactionPostPaidResponse transactionPostPaidResponse2 = (TransactionPostPaidResponse) data;
                        if (transactionPostPaidResponse2 == null) {
                            return;
                        }
                        String msg2 = transactionPostPaidResponse2.getMsg();
                        // A null msg returns here without a notification, navigation or dialog, so
                        // every success output needs msg to be present.
                        if (msg2 != null) {
                            Log.d("paiddd", "observeTransactionPostPaid- error: " + msg2);
                            if (!kotlin.text.StringsKt.contains(msg2, "PESAN TRANSAKSI SEBELUM SUDAH BERHASIL", true) && !kotlin.text.StringsKt.contains(msg2, "Duplicate message", true)) {
                                String kodeProduk = transactionPostPaidResponse2.getKodeProduk();
                                // A product code containing RITA, ignoring case, gets only a
                                // success dialog. Any other code, including a null one, posts a
                                // notification, opens the payment result screen with the response
                                // as an extra, and shows a toast. The toast duration 0 is
                                // Toast.LENGTH_SHORT.
                                if (!(kodeProduk != null && kotlin.text.StringsKt.contains(kodeProduk, "RITA", true))) {
                                    String shortDsc3 = transactionPostPaidResponse2.getShortDsc();
                                    String successMessage = "Pembayaran Topup " + shortDsc3 + " berhasil";
                                    ReceiptUtils.showNotification((int) Math.random(), enterPINActivity, "Transaksi anda telah berhasil", successMessage);
                                    Intent intent = new Intent(enterPINActivity, BillPaymentResultActivity.class);
                                    intent.putExtra("key_result_response", transactionPostPaidResponse2);
                                    enterPINActivity.startActivity(intent);
                                    Toast.makeText(enterPINActivity, "Transaksi anda telah berhasil", 0).show();
                                    return;
                                }
                                customDialogFragment = new CustomDialogFragment("Transaksi Berhasil", type2, null, null, null, false, 124);
                                break;
                            } else {
                                // A duplicate on success uses the post-paid variant of the
                                // completed type, unlike the error path above, which uses the
                                // plain completed type.
                                customDialogFragment = new CustomDialogFragment("Transaksi dengan Tujuan dan Nominal yang sama sudah pernah terjadi sebelum nya, Apakah anda ingin transaksi melakukan transaksi baru?", NotifType.NOTIF_TRX_HAS_BEEN_COMPLETED_POST_PAID, null, enterPINActivity, null, false, 116);
                                break;
                            }
                        } else {
                            return;
                        }
                    // Any other ordinal is ignored.
                    default:
                        return;
                }
                // Reached only through a break, and each break follows an assignment, so the
                // dialog is non-null here.
                FragmentManager supportFragmentManager2 = enterPINActivity.getSupportFragmentManager();
                customDialogFragment.show(supportFragmentManager2, customDialogFragment.TAG);
                return;
            case 1:
                SingleUseValue singleUseValue = (SingleUseValue) event;
                int defaultMode2 = EnterPINActivity.DEFAULT_MODE;
                // A null value from takeValue ends handling before any view changes.
                MainResponse mainResponse = (MainResponse) singleUseValue.takeValue();
                if (mainResponse == null) {
                    return;
                }
                int ordinal2 = mainResponse.status.ordinal();
                Object result = mainResponse.data;
                CustomDialogFragment customDialogFragment3 = null;
                // status ordinal: 0 success, 1 error, 2 loading
                switch (ordinal2) {
                    case 0:
                        MultiLayoutBinding2 multiLayoutBinding25 = enterPINActivity.binding;
                        ProgressBar progressBar4 = (ProgressBar) multiLayoutBinding25.viewContainer;
                        progressBar4.setVisibility(8);
                        TransactionResponse transactionResponse = (TransactionResponse) result;
                        BillData billData4 = transactionResponse != null ? transactionResponse.getBillData() : null;
                        String info4;
                        String packageJson = null;
                        // the package list is the first "||"-separated part of the bill info
                        if (billData4 != null && (info4 = billData4.getInfo()) != null) {
                            // For info 'a|b||c', split gives ['a|b', 'c'] and first gives 'a|b'.
                            // Removing every '|' then yields 'ab'. split always returns at least
                            // one element, so first does not throw.
                            String firstPart = (String) CollectionsKt.first(kotlin.text.StringsKt.split(info4, new String[]{"||"}, false, 0));
                            if (firstPart != null) {
                                packageJson = StringsKt.replace(firstPart, "|", "", false);
                            }
                        }
                        // Gson returns null for a null JSON string, so missing bill info leads to
                        // the product-not-found dialog.
                        SelsaRixResultResponse selsaRixResultResponse = new GsonBuilder().create().fromJson(packageJson, SelsaRixResultResponse.class);
                        String msg3 = selsaRixResultResponse != null ? selsaRixResultResponse.getMsg() : null;
                        // isEmpty stays true only when parsing produced an object whose msg is
                        // null or empty. That case alone opens the package list.
                        if (selsaRixResultResponse == null || msg3 != null && msg3.length() != 0) {
                            isEmpty = false;
                        }
                        if (isEmpty) {
                            // Passes the raw JSON and the description with spaces turned into
                            // underscores, so 'Pulsa XL' becomes 'Pulsa_XL'. It also passes the
                            // activity's destination and the last PIN entered, then finishes this
                            // screen.
                            Intent intent2 = new Intent(enterPINActivity, ListPackageActivity.class);
                            intent2.putExtra("package_selsarix_key", packageJson);
                            String shortDsc4 = transactionResponse != null ? transactionResponse.getShortDsc() : null;
                            intent2.putExtra("provider_code_key", shortDsc4 != null ? StringsKt.replace(shortDsc4, " ", "_", false) : null);
                            intent2.putExtra("phone_destination_key", enterPINActivity.destination);
                            String lastPIN = enterPINActivity.lastPINEntered;
                            intent2.putExtra("access_pin_key", lastPIN);
                            enterPINActivity.startActivity(intent2);
                            enterPINActivity.finish();
                            return;
                        }
                        String string = enterPINActivity.getString(StringIds.product_not_found);
                        customDialogFragment3 = new CustomDialogFragment(string, type4, null, null, null, false, 124);
                        break;
                    // Error clears the PIN field and shows the response's own message rather than
                    // a field of the body.
                    case 1:
                        MultiLayoutBinding2 multiLayoutBinding26 = enterPINActivity.binding;
                        ProgressBar progressBar5 = (ProgressBar) multiLayoutBinding26.viewContainer;
                        progressBar5.setVisibility(8);
                        ((OtpView) multiLayoutBinding26.viewBackground).setText("");
                        CustomDialogFragment customDialogFragment4 = new CustomDialogFragment(mainResponse.message, type4, null, null, null, false, 124);
                        FragmentManager supportFragmentManager3 = enterPINActivity.getSupportFragmentManager();
                        customDialogFragment4.show(supportFragmentManager3, customDialogFragment4.TAG);
                        return;
                    // Loading shows the progress bar and returns.
                    case 2:
                        MultiLayoutBinding2 multiLayoutBinding27 = enterPINActivity.binding;
                        ProgressBar progressBar6 = (ProgressBar) multiLayoutBinding27.viewContainer;
                        progressBar6.setVisibility(0);
                        return;
                    default:
                        return;
                }
                FragmentManager supportFragmentManager4 = enterPINActivity.getSupportFragmentManager();
                // Only the product-not-found path reaches this show call.
                customDialogFragment3.show(supportFragmentManager4, customDialogFragment3.TAG);
                return;
            default:
                // Default index: a MainResponse holding a prepaid transaction.
                MainResponse response2 = (MainResponse) event;
                int defaultMode3 = EnterPINActivity.DEFAULT_MODE;
                int ordinal3 = response2.status.ordinal();
                Object data2 = response2.data;
                CustomDialogFragment customDialogFragment5 = null;
                // status ordinal: 0 success, 1 error, 2 loading
                switch (ordinal3) {
                    case 1:
                        MultiLayoutBinding2 multiLayoutBinding28 = enterPINActivity.binding;
                        ProgressBar progressBar7 = (ProgressBar) multiLayoutBinding28.viewContainer;
                        progressBar7.setVisibility(8);
                        MultiLayoutBinding2 otpBinding = enterPINActivity.binding;
                        // The PIN text is cleared in place, and a null Editable is skipped.
                        Editable text = ((OtpView) otpBinding.viewBackground).getText();
                        if (text != null) {
                            text.clear();
                        }
                        TransactionPrePaidResponse transactionPrePaidResponse = (TransactionPrePaidResponse) data2;
                        if (transactionPrePaidResponse == null) {
                            return;
                        }
                        String rcMsg = transactionPrePaidResponse.getRcMsg();
                        if (rcMsg != null) {
                            Log.d("paiddd", "observeTransactionPrePaid- error: " + rcMsg);
                            if (kotlin.text.StringsKt.contains(rcMsg, "SUDAH ADA DENGAN STATUS", true) || kotlin.text.StringsKt.contains(rcMsg, "Duplicate message", true)) {
                                // The transaction id is stored on the activity before the repeat
                                // prompt is shown.
                                enterPINActivity.pinCode = transactionPrePaidResponse.getTrxId();
                                CustomDialogFragment customDialogFragment6 = new CustomDialogFragment("Transaksi dengan Tujuan dan Nominal yang sama sudah pernah terjadi sebelum nya, Apakah anda ingin transaksi melakukan transaksi baru?", type3, null, enterPINActivity, null, false, 116);
                                FragmentManager supportFragmentManager5 = enterPINActivity.getSupportFragmentManager();
                                customDialogFragment6.show(supportFragmentManager5, customDialogFragment6.TAG);
                                return;
                            }
                        }
                        // Response code 68 posts a pending notification titled with the
                        // lower-cased rcMsg, then restarts the main screen with the
                        // pending-information string. A null rcMsg makes the title end in the text
                        // 'null', because StringBuilder appends that for a null String.
                        if ("68".equals(transactionPrePaidResponse.getRc())) {
                            StringBuilder builder = new StringBuilder("Transaksi anda ");
                            String rcMsg2 = transactionPrePaidResponse.getRcMsg();
                            String lowerCase = rcMsg2 != null ? rcMsg2.toLowerCase(Locale.ROOT) : null;
                            builder.append(lowerCase);
                            String title = builder.toString();
                            String msg4 = transactionPrePaidResponse.getMsg();
                            ReceiptUtils.showNotification((int) Math.random(), enterPINActivity, title, msg4);
                            String string2 = enterPINActivity.getString(StringIds.transaction_pending_information);
                            ReceiptUtils.restartMainWithMessage(enterPINActivity, string2, type, null, null, null, 56);
                            Log.d("notnot", "observeTransactionPrePaid: " + transactionPrePaidResponse.getMsg());
                            return;
                        }
                        // Any other error posts a failure notification and an error dialog, and
                        // both carry msg.
                        String msg5 = transactionPrePaidResponse.getMsg();
                        ReceiptUtils.showNotification((int) Math.random(), enterPINActivity, "Transaksi Gagal", msg5);
                        customDialogFragment5 = new CustomDialogFragment(transactionPrePaidResponse.getMsg(), type4, null, null, null, false, 124);
                        break;
                    case 0:
                        MultiLayoutBinding2 multiLayoutBinding29 = enterPINActivity.binding;
                        ProgressBar progressBar8 = (ProgressBar) multiLayoutBinding29.viewContainer;
                        progressBar8.setVisibility(8);
                        TransactionPrePaidResponse transactionPrePaidResponse2 = (TransactionPrePaidResponse) data2;
                        if (transactionPrePaidResponse2 == null) {
                            return;
                        }
                        String rcMsg3 = transactionPrePaidResponse2.getRcMsg();
                        // A null rcMsg counts as success. Only the two duplicate markers divert to
                        // the repeat-transaction prompt, and both are checked ignoring letter
                        // case (true).
                        if (rcMsg3 == null || !kotlin.text.StringsKt.contains(rcMsg3, "SUDAH ADA DENGAN STATUS", true) && !kotlin.text.StringsKt.contains(rcMsg3, "Duplicate message", true)) {
                            // With desc 'Pulsa 10K', dest '0812-345' and rcMsg 'OK', the message
                            // becomes 'Pembayaran pulsa 10k ke 0812345 ok'.
                            StringBuilder builder2 = new StringBuilder("Pembayaran ");
                            String desc = transactionPrePaidResponse2.getDesc();
                            Locale locale = Locale.ROOT;
                            String lowerCase2 = desc.toLowerCase(locale);
                            builder2.append(lowerCase2);
                            builder2.append(" ke ");
                            // The \D pattern strips every non-digit, so '+62 812' becomes '62812'.
                            builder2.append(new Regex("\\D").replace(transactionPrePaidResponse2.getDest(), ""));
                            builder2.append(' ');
                            String rcMsg4 = transactionPrePaidResponse2.getRcMsg();
                            String lowerCase3 = rcMsg4 != null ? rcMsg4.toLowerCase(locale) : null;
                            builder2.append(lowerCase3);
                            String message = builder2.toString();
                            ReceiptUtils.showNotification((int) Math.random(), enterPINActivity, "Transaksi Berhasil", message);
                            // PLNFULL product codes, matched ignoring case, restart the main
                            // screen with a serial part and the transaction id. Other codes pass
                            // the transaction id and the product code instead.
                            if (kotlin.text.StringsKt.contains(transactionPrePaidResponse2.getCodeProduct(), "PLNFULL", true)) {
                                // first "/"-separated part of the serial number
                                String serialPart = (String) kotlin.text.StringsKt.split(transactionPrePaidResponse2.getSn(), new String[]{"/"}, false, 0).get(0);
                                // For sn '1234/ABC/5' the serial part is '1234'. An sn without '/'
                                // is passed whole.
                                ReceiptUtils.restartMainWithMessage(enterPINActivity, message, type2, serialPart, transactionPrePaidResponse2.getTrxId(), null, 32);
                                return;
                            }
                            ReceiptUtils.restartMainWithMessage(enterPINActivity, message, type2, null, transactionPrePaidResponse2.getTrxId(), transactionPrePaidResponse2.getCodeProduct(), 8);
                            return;
                        }
                        // A duplicate marker on success stores the transaction id and shows the
                        // repeat prompt, the same as the error path.
                        enterPINActivity.pinCode = transactionPrePaidResponse2.getTrxId();
                        CustomDialogFragment customDialogFragment7 = new CustomDialogFragment("Transaksi dengan Tujuan dan Nominal yang sama sudah pernah terjadi sebelum nya, Apakah anda ingin transaksi melakukan transaksi baru?", type3, null, enterPINActivity, null, false, 116);
                        FragmentManager supportFragmentManager6 = enterPINActivity.getSupportFragmentManager();
                        customDialogFragment7.show(supportFragmentManager6, customDialogFragment7.TAG);
                        return;
                    case 2:
                        MultiLayoutBinding2 multiLayoutBinding210 = enterPINActivity.binding;
                        ProgressBar progressBar9 = (ProgressBar) multiLayoutBinding210.viewContainer;
                        progressBar9.setVisibility(0);
                        return;
                    default:
                        return;
                }
                // Only the error fallback breaks to here, and it always assigns the dialog first.
                FragmentManager supportFragmentManager7 = enterPINActivity.getSupportFragmentManager();
                customDialogFragment5.show(supportFragmentManager7, customDialogFragment5.TAG);
                return;
        }
    }
}
