/*
 * Routes each button click of a CustomDialogFragment to one of many fixed actions, chosen by the
 * integer given at construction. Most actions dismiss the dialog. Some then finish the host
 * activity, or clear the task with finishAffinity and start MainActivity or LoginByOtpActivity,
 * open a support chat link, or start another screen. Two cases reach into host state: one asks
 * MainActivity's view model for the selling price, and one builds and submits a prepaid
 * transaction from EnterPINActivity's fields. When the dialog has no activity, most navigating
 * cases skip that step or return early.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.checkout.observers.PinEntryObserver;
import app.res.MainStateObserver;
import app.res.StringIds;
import kotlin.text.StringsKt;

import com.welretix.MainActivity;
import com.welretix.model.request.TransactionRequest;
import com.welretix.model.request.print.GetSellingPriceRequest;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.main.MainViewModel;
import com.welretix.ui.topup.TopUpActivity;
import com.welretix.utils.helper.CustomDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog Click Listener
 * */
public class CustomDialogClickListener implements View.OnClickListener {

    // selects which button action of the dialog runs
    public final int viewID;
    /**
     * The dialog whose buttons this listener serves; the actions read its activity, context,
     * preferences and callbacks through it, and most end by dismissing it.
     */
    public final CustomDialogFragment dialog;

    /**
     * viewID picks the branch in onClick; any value outside 0 to 27 falls to the default branch,
     * which only dismisses.
     */
    public CustomDialogClickListener(CustomDialogFragment dialog, int viewID){
        this.viewID = viewID;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each click runs exactly one branch and keeps no state between clicks; wherever
        // dismissDialog is called, it gets three false flags.
        switch (this.viewID){
            // Case 0 launches MainActivity through the fragment, which must still be attached to
            // start an activity, so the launch comes before the host is finished and the dialog
            // dismissed.
            case 0:
                dialog.startActivity(new Intent(dialog.getContext(), MainActivity.class));

                if (dialog.getActivity() != null){
                    dialog.getActivity().finish();
                }

                dialog.dismissDialog(false, false, false);
                break;

            case 1: {
                dialog.dismissDialog(false, false, false);
                Context context = dialog.requireContext();
                // The support number comes from shared preferences; a missing or empty entry falls
                // back to the fixed number on the next line.
                String phoneNumber = dialog.sharedPrefDataSource.preferences.getString("key_cs_whatsapp", null);

                if (phoneNumber == null || phoneNumber.length() == 0) phoneNumber = "6280000000000";
                // The text parameter is formatted with an empty string, so the chat opens with no
                // prefilled message; ACTION_VIEW leaves the choice of handling app to the system.
                Uri uri = Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s",
                        phoneNumber, ""));

                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }

            case 2:
                dialog.dismissDialog(false, false, false);
                break;

            case 3:
                dialog.dismissDialog(false, false, false);

                if (dialog.getActivity() != null){
                    dialog.getActivity().finish();
                }
                break;

            // Case 4 closes the dialog, clears the whole task, then picks the next screen by
            // rememberMe.
            case 4:
                dialog.dismissDialog(false, false, false);
                if(dialog.getActivity() != null) {
                    dialog.getActivity().finishAffinity();
                }

                // With rememberMe set the user goes straight to MainActivity, otherwise to
                // LoginByOtpActivity; with no activity nothing is started.
                if (dialog.rememberMe){
                    if (dialog.getActivity() == null) return;

                    dialog.getActivity().startActivity(new Intent(dialog.getActivity(),
                            MainActivity.class));
                } else {
                    if (dialog.getActivity() == null) return;

                    dialog.getActivity().startActivity(new Intent(dialog.getActivity(),
                            LoginByOtpActivity.class));
                }

                break;

            // Case 5 follows case 4 but always goes to MainActivity, whatever rememberMe holds.
            case 5:
                dialog.dismissDialog(false, false, false);
                if(dialog.getActivity() != null) {
                    dialog.getActivity().finishAffinity();
                }
                if (dialog.getActivity() == null) return;
                dialog.getActivity().startActivity(new Intent(dialog.getActivity(),
                        MainActivity.class));
                break;

            case 6:
                dialog.dismissDialog(false, false, false);
                break;

            case 7:
                dialog.dismissDialog(false, false, false);
                dialog.startActivity(new Intent(dialog.getContext(), TopUpActivity.class));
                break;

            case 8:
                dialog.dismissDialog(false, false, false);
                break;

            case 9:
                dialog.dismissDialog(false, false, false);
                break;
            // Case 10 repeats case 1: dismiss, then open the support chat with the stored or
            // fallback number.
            case 10: {
                dialog.dismissDialog(false, false, false);
                Context context = dialog.requireContext();
                String phoneNumber = dialog.sharedPrefDataSource.preferences.getString("key_cs_whatsapp", null);

                if (phoneNumber == null || phoneNumber.length() == 0) phoneNumber = "6280000000000";
                Uri uri = Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s",
                        phoneNumber, ""));

                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }

            // The dialog is dismissed only after a primary callback exists and has run; with a
            // null callback the click does nothing and the dialog stays open.
            case 11:
                if (dialog.primaryCallback != null) {
                    dialog.primaryCallback.onConfirm();
                    dialog.dismissDialog(false, false, false);
                }
                break;

            // Case 12 treats the secondary callback as the MainActivity host. With both session
            // and device tokens present, it requests the selling price only when a trxId is set.
            // It then observes the price and error streams with MainStateObserver modes 0 and 1.
            // Without both tokens it clears the task and goes to login.
            case 12: {
                if (dialog.secondaryCallback != null) {
                    MainActivity mainActivity = (MainActivity) dialog.secondaryCallback;
                    if (mainActivity.sessionToken != null && mainActivity.deviceToken != null) {
                        if (mainActivity.trxId != null) {
                            MainViewModel viewModel = mainActivity.getViewModel();
                            GetSellingPriceRequest request = new GetSellingPriceRequest(mainActivity.sessionToken,
                                    mainActivity.productCode);
                            viewModel.getSellingPrice(request, mainActivity.deviceToken != null ? mainActivity.deviceToken : "");
                        }
                        mainActivity.getViewModel().getSellingPrice().observe(mainActivity,
                                new MainStateObserver(mainActivity, 0));
                        mainActivity.getViewModel().sellingPriceError.observe(mainActivity,
                                new MainStateObserver(mainActivity, 1));
                    } else {
                        mainActivity.finishAffinity();
                        mainActivity.startActivity(new Intent(mainActivity, LoginByOtpActivity.class));
                    }
                }

                dialog.dismissDialog(false, false, false);
                break;
            }

            case 13:
                dialog.dismissDialog(false, false, false);
                break;

            case 14:
                dialog.dismissDialog(false, false, false);
                break;

            // Cases 15 and 16 are identical: clear the task and start MainActivity with
            // FORWARDING_TO_HISTORY set to true, launching before the dialog is dismissed.
            case 15: {
                if (dialog.getActivity() != null){
                    dialog.getActivity().finishAffinity();
                }

                Intent intent = new Intent(dialog.getContext(), MainActivity.class);
                intent.putExtra("FORWARDING_TO_HISTORY", true);
                dialog.startActivity(intent);
                dialog.dismissDialog(false, false, false);
                break;
            }

            case 16: {
                if (dialog.getActivity() != null){
                    dialog.getActivity().finishAffinity();
                }

                Intent intent = new Intent(dialog.getContext(), MainActivity.class);
                intent.putExtra("FORWARDING_TO_HISTORY", true);
                dialog.startActivity(intent);
                dialog.dismissDialog(false, false, false);
                break;
            }

            // Case 17 dismisses and then finishes the host; with no activity it returns after
            // dismissing.
            case 17:
                dialog.dismissDialog(false, false, false);
                if (dialog.getActivity() == null) return;

                dialog.getActivity().finish();
                break;

            // Case 18 resubmits a prepaid transaction through the EnterPINActivity host; with no
            // activity set it returns without dismissing.
            case 18: {
                if (dialog.activity == null) return;

                EnterPINActivity enterPINActivity = (EnterPINActivity)dialog.activity;

                String trxPrefix = enterPINActivity.getSharedPrefDataSource().getStoredPin();
                if (trxPrefix == null) trxPrefix = null;
                else {
                    trxPrefix = trxPrefix.substring(trxPrefix.length() - 5,
                            trxPrefix.length() - 1);
                }

                // The timestamp is taken to the minute, with hyphens between fields, in the
                // default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm",
                        Locale.getDefault());
                String currentDateTime = sdf.format(new Date());

                currentDateTime = StringsKt.replace(currentDateTime, ".", "", false);

                // The request is sent only when all six fields are non-null; otherwise the click
                // just closes the dialog.
                if (enterPINActivity.trxId != null && enterPINActivity.lastPINEntered != null
                        && enterPINActivity.product != null && enterPINActivity.destination != null
                        && enterPINActivity.pinSalt != null && enterPINActivity.pinHash != null) {

                    // The id defaults to prefix plus timestamp. A non-empty trxId replaces it with
                    // that id parsed as an int plus one, so "41" becomes "42".
                    String idTrx = trxPrefix + currentDateTime;

                    if (enterPINActivity.trxId.length() > 0)
                        idTrx = String.valueOf(Integer.parseInt(enterPINActivity.trxId) + 1);

                    String codeProduct = enterPINActivity.product.getCodeProduct();
                    // A null product code is sent as an empty string rather than null.
                    if (codeProduct == null) codeProduct = "";

                    TransactionRequest request = new TransactionRequest(
                            enterPINActivity.pinSalt,
                            codeProduct,
                            enterPINActivity.destination,
                            enterPINActivity.lastPINEntered, idTrx, enterPINActivity.quantity
                    );

                    enterPINActivity.getViewModel().requestTransactionPrePaid(request, enterPINActivity.pinHash);

                    // The PinEntryObserver in mode 2 is added only when the bank transaction
                    // stream has no observer, so repeated retries never stack observers.
                    if (!enterPINActivity.getViewModel().getBankTransaction().hasObservers())
                        enterPINActivity.getViewModel().getBankTransaction().observe(enterPINActivity, new
                                PinEntryObserver(enterPINActivity, 2));
                }

                dialog.dismissDialog(false, false, false);
                break;
            }

            // Case 19 shows the check-order instruction as a long toast on the EnterPINActivity
            // host and finishes that screen; with no activity set it returns without dismissing.
            case 19:
                if (dialog.activity == null) return;

                EnterPINActivity enterPINActivityCancel = (EnterPINActivity)dialog.activity;

                Toast.makeText(enterPINActivityCancel,
                        enterPINActivityCancel.getString(StringIds.check_order_instruction), Toast.LENGTH_LONG).show();
                enterPINActivityCancel.finish();

                dialog.dismissDialog(false, false, false);
                break;

            // Case 20 finishes the host and then starts MainActivity from that same finishing
            // activity, which can still launch because its reference remains.
            case 20:
                dialog.dismissDialog(false, false, false);

                if (dialog.getActivity() != null){
                    dialog.getActivity().finish();
                }

                if (dialog.getActivity() == null) return;
                dialog.getActivity().startActivity(new Intent(dialog.getActivity(),
                        MainActivity.class));
                break;

            case 21:
                dialog.dismissDialog(false, false, false);
                break;

            // Case 22 restarts the host screen. It finishes the activity and relaunches it with
            // its own Intent, with overridePendingTransition(0, 0) after both steps so neither
            // animates. It does not call dismissDialog.
            case 22:
                if (dialog.getActivity() != null){
                    dialog.getActivity().finish();
                }
                if (dialog.getActivity() != null){
                    dialog.getActivity().overridePendingTransition(0, 0);
                }

                Activity activity = dialog.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        dialog.startActivity(intent);
                    }
                }

                if (dialog.getActivity() != null){
                    dialog.getActivity().overridePendingTransition(0, 0);
                }
                break;

            // Case 23 behaves exactly like case 19.
            case 23:
                if (dialog.activity == null) return;

                EnterPINActivity enterPINActivityVerify = (EnterPINActivity)dialog.activity;

                Toast.makeText(enterPINActivityVerify,
                        enterPINActivityVerify.getString(StringIds.check_order_instruction), Toast.LENGTH_LONG).show();
                enterPINActivityVerify.finish();

                dialog.dismissDialog(false, false, false);
                break;

            case 24:
                dialog.dismissDialog(false, false, false);
                break;

            case 25:
                dialog.dismissDialog(false, false, false);
                break;

            // Case 26 clears the task and starts login through the fragment; this branch never
            // calls dismissDialog.
            case 26:
                if (dialog.getActivity() != null){
                    dialog.getActivity().finishAffinity();
                }

                dialog.startActivity(new Intent(dialog.getActivity(), LoginByOtpActivity.class));
                break;

            case 27:
                dialog.dismissDialog(false, false, false);
                break;

            // Unlisted ids, including those past 27, only dismiss the dialog.
            default:
                dialog.dismissDialog(false, false, false);
        }
    }

}
