/*
 * Reacts to two LiveData streams for the checkout fragment, chosen by kind: a transaction result
 * delivered through SingleUseValue, and a balance check delivered as a plain MainResponse. Both
 * paths read the response status to switch the buy button's progress state and the fragment's
 * cancelability, and they report server errors in a dialog. A successful balance check that covers
 * the price builds a TransactionRequest from the fragment's account, token and target fields and
 * posts it through SelsarixViewModel. When session data is missing, the user is sent to the OTP
 * login screen instead.
 */
package app.selsarix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.addressbook.databinding.LabelsBinding;
import com.welretix.databinding.FragmentCheckOutSelsarixBinding;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

import com.welretix.model.request.TransactionRequest;
import com.welretix.model.response.BalanceResponse;
import com.welretix.model.response.TransactionResponse;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.selsarix.SelsarixViewModel;
import com.welretix.ui.selsarix.list_package.CheckOutSelsarixFragment;
import com.welretix.utils.ProgressButtonHelper;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckOutSelsarixObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 handles the transaction result wrapped in SingleUseValue,
     * and every other value handles the balance response as a plain MainResponse.
     */
    public final int kind;
    /**
     * Every branch reads or changes this fragment's binding, fields and dialogs, so its view
     * binding must still exist when a value arrives or the checkNotNull calls throw.
     */
    public final CheckOutSelsarixFragment fragment;

    /** Observes the transaction stream (kind 0), the form the checkout fragment registers. */
    public CheckOutSelsarixObserver(CheckOutSelsarixFragment checkOutSelsarixFragment) {
        this(checkOutSelsarixFragment, 0);
    }

    /**
     * The kind must match the stream this instance is registered on, because onChanged casts the
     * value according to it and a mismatch throws ClassCastException.
     */
    public CheckOutSelsarixObserver(CheckOutSelsarixFragment checkOutSelsarixFragment, int kind) {
        this.kind = kind;
        this.fragment = checkOutSelsarixFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both error dialogs use this notification type; the success and insufficient-balance
        // dialogs pick their own.
        NotifType notifType = NotifType.NOTIF_ERROR;
        CheckOutSelsarixFragment checkOutSelsarixFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int defaultValue = CheckOutSelsarixFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(checkOutSelsarixFragment, "this$0");
                // When takeValue gives null, the branch does nothing, so the button and
                // cancelability keep their current state.
                MainResponse mainResponse = (MainResponse) singleUseValue.takeValue();
                if (mainResponse != null) {
                    // status ordinal: 0 = success, 1 = error, 2 = loading
                    int ordinal = mainResponse.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Loading: the buy button shows a spinner and the fragment stops being
                            // cancelable, so it cannot be closed while the transaction request
                            // runs. An ordinal above 2 changes nothing.
                            if (ordinal == 2) {
                                FragmentCheckOutSelsarixBinding labelsBinding = checkOutSelsarixFragment.getCheckoutBinding();
                                Intrinsics.checkNotNull(labelsBinding);
                                AppCompatButton appCompatButton = labelsBinding.button;
                                Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btnBuy");
                                ProgressButtonHelper.showLoading(appCompatButton);
                                checkOutSelsarixFragment.setCancelable(false);
                            }
                        } else {
                            // Error: the button gets its buy label back, closing is allowed again,
                            // and the fragment stays open.
                            FragmentCheckOutSelsarixBinding labelsBinding2 = checkOutSelsarixFragment.getCheckoutBinding();
                            Intrinsics.checkNotNull(labelsBinding2);
                            AppCompatButton appCompatButton2 = labelsBinding2.button;
                            Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.btnBuy");
                            DrawableButtonExtensionsKt.hideProgress(appCompatButton2, checkOutSelsarixFragment.getString(StringIds.buy));
                            checkOutSelsarixFragment.setCancelable(true);
                            String message = mainResponse.message;
                            // The error dialog carries the server message and is passed with the
                            // fragment's child fragment manager, since this fragment remains
                            // shown.
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                            androidx.fragment.app.FragmentManager childManager = checkOutSelsarixFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childManager, "childFragmentManager");
                            customDialogFragment.g0(childManager, customDialogFragment.M);
                        }
                    } else {
                        // Success: the spinner is replaced by the buy label, then a success dialog
                        // is shown and the fragment dismissed.
                        FragmentCheckOutSelsarixBinding labelsBinding3 = checkOutSelsarixFragment.getCheckoutBinding();
                        Intrinsics.checkNotNull(labelsBinding3);
                        AppCompatButton appCompatButton3 = labelsBinding3.button;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton3, "binding.btnBuy");
                        DrawableButtonExtensionsKt.hideProgress(appCompatButton3, checkOutSelsarixFragment.getString(StringIds.buy));
                        TransactionResponse transactionResponse = (TransactionResponse) mainResponse.data;
                        // With no transaction data, the formatted success text receives null as
                        // its description argument.
                        String shortDsc = transactionResponse != null ? transactionResponse.getShortDsc() : null;
                        String q = checkOutSelsarixFragment.getString(StringIds.transaction_selsarix_successfully, shortDsc);
                        NotifType notifType2 = NotifType.NOTIF_TRX_SUCCESS;
                        CustomDialogFragment customDialogFragment2 = new CustomDialogFragment(q, notifType2, null, null, null, false, 124);
                        // The success dialog goes with the activity's fragment manager rather than
                        // the child manager, because the next line dismisses this fragment and the
                        // dialog has to outlive it.
                        androidx.fragment.app.FragmentManager r = checkOutSelsarixFragment.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(r, "requireActivity().supportFragmentManager");
                        customDialogFragment2.g0(r, customDialogFragment2.M);
                        checkOutSelsarixFragment.dismiss();
                    }
                }
                return;
            }
            default: {
                // The balance response is not wrapped in SingleUseValue, so it is handled each
                // time the stream delivers it.
                MainResponse mainResponse = (MainResponse) obj;
                int defaultValue = CheckOutSelsarixFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(checkOutSelsarixFragment, "this$0");
                // status ordinal: 0 = success, 1 = error, 2 = loading
                int ordinal = mainResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            FragmentCheckOutSelsarixBinding labelsBinding4 = checkOutSelsarixFragment.getCheckoutBinding();
                            Intrinsics.checkNotNull(labelsBinding4);
                            AppCompatButton appCompatButton4 = labelsBinding4.button;
                            Intrinsics.checkNotNullExpressionValue(appCompatButton4, "btnBuy");
                            ProgressButtonHelper.showLoading(appCompatButton4);
                            checkOutSelsarixFragment.setCancelable(false);
                        }
                    } else {
                        // Error: unlike the transaction error, the fragment is dismissed first and
                        // the dialog is passed with the activity's fragment manager so that it
                        // survives the dismissal.
                        FragmentCheckOutSelsarixBinding labelsBinding5 = checkOutSelsarixFragment.getCheckoutBinding();
                        Intrinsics.checkNotNull(labelsBinding5);
                        AppCompatButton appCompatButton5 = labelsBinding5.button;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton5, "btnBuy");
                        DrawableButtonExtensionsKt.hideProgress(appCompatButton5, checkOutSelsarixFragment.getString(StringIds.buy));
                        checkOutSelsarixFragment.setCancelable(true);
                        checkOutSelsarixFragment.dismiss();
                        String message2 = mainResponse.message;
                        CustomDialogFragment customDialogFragment3 = new CustomDialogFragment(message2, notifType, null, null, null, false, 124);
                        androidx.fragment.app.FragmentManager r10 = checkOutSelsarixFragment.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(r10, "requireActivity().supportFragmentManager");
                        customDialogFragment3.g0(r10, customDialogFragment3.M);
                    }
                } else {
                    FragmentCheckOutSelsarixBinding labelsBinding6 = checkOutSelsarixFragment.getCheckoutBinding();
                    Intrinsics.checkNotNull(labelsBinding6);
                    AppCompatButton appCompatButton6 = labelsBinding6.button;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton6, "btnBuy");
                    DrawableButtonExtensionsKt.hideProgress(appCompatButton6, checkOutSelsarixFragment.getString(StringIds.buy));
                    // Cancelability is restored before the balance is checked; a null data object
                    // or a null balance ends the branch here with the button idle and no dialog.
                    checkOutSelsarixFragment.setCancelable(true);
                    Object obj2 = mainResponse.data;
                    if (obj2 != null) {
                        // The cast assumes this stream carries BalanceResponse data; any other
                        // type throws ClassCastException.
                        Number balance = ((BalanceResponse) obj2).getBalance();
                        if (balance != null) {
                            double doubleValue = balance.doubleValue();
                            Integer num = checkOutSelsarixFragment.price;
                            // price must be set before a balance result arrives; a null price
                            // throws here.
                            Intrinsics.checkNotNull(num);
                            // The balance is compared as a double against the integer price, with
                            // a strict less-than. A balance of 15000.0 against a price of 20000
                            // shows the insufficient-balance dialog, while 20000.0 against 20000
                            // goes on to the purchase.
                            if (doubleValue < num.intValue()) {
                                String p10 = checkOutSelsarixFragment.getString(StringIds.saldo_not_enough);
                                NotifType notifType3 = NotifType.NOTIF_TRX_FAILED;
                                CustomDialogFragment customDialogFragment4 = new CustomDialogFragment(p10, notifType3, null, null, null, false, 124);
                                androidx.fragment.app.FragmentManager r11 = checkOutSelsarixFragment.requireActivity().getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(r11, "requireActivity().supportFragmentManager");
                                customDialogFragment4.g0(r11, customDialogFragment4.M);
                            } else {
                                // The product code stays null when the fragment has no transaction
                                // response or that response has no code, and it is then sent as an
                                // empty string.
                                String productCode = null;
                                TransactionResponse transactionResponse2 = checkOutSelsarixFragment.transactionResponse;
                                if (transactionResponse2 != null) {
                                    String product_code = transactionResponse2.getProduct_code();
                                    // For example, the code ABC123 becomes PAY123. A code shorter
                                    // than three characters makes replaceRange throw
                                    // IndexOutOfBoundsException.
                                    if (product_code != null) {
                                        // the first three characters of the product code become "PAY"
                                        productCode = StringsKt.replaceRange(product_code, 0, 3, "PAY").toString();
                                    }
                                }
                                // The purchase is posted only when both accountId and sessionToken
                                // are non-empty; null and empty strings are treated alike.
                                String str = checkOutSelsarixFragment.accountId;
                                if (!(str == null || str.length() == 0)) {
                                    String str2 = checkOutSelsarixFragment.sessionToken;
                                    if (!(str2 == null || str2.length() == 0)) {
                                        String accountId = checkOutSelsarixFragment.accountId;
                                        Intrinsics.checkNotNull(accountId);
                                        // A null code, target number or target id is replaced by
                                        // an empty string, so only accountId and sessionToken
                                        // decide whether the request is sent.
                                        String code = productCode == null ? "" : productCode;
                                        String str3 = checkOutSelsarixFragment.targetNumber;
                                        String str4 = str3 == null ? "" : str3;
                                        String str5 = checkOutSelsarixFragment.targetId;
                                        String str6 = str5 == null ? "" : str5;
                                        TransactionRequest transactionRequest = new TransactionRequest(accountId, code, str4, str6, null, null, null, null, 240, null);
                                        SelsarixViewModel selsarixViewModel = checkOutSelsarixFragment.getSelsarixViewModel();
                                        String sessionToken = checkOutSelsarixFragment.sessionToken;
                                        Intrinsics.checkNotNull(sessionToken);
                                        // The return skips the login fallback below; the outcome
                                        // of the request is not handled in this branch.
                                        selsarixViewModel.postTransaction(transactionRequest, sessionToken);
                                        return;
                                    }
                                }
                                // without session data the user has to log in again
                                Activity activity = checkOutSelsarixFragment.getActivity();
                                // finishAffinity finishes this activity and those below it in the
                                // task that share its affinity, so the login screen started next
                                // stands alone.
                                if (activity != null) {
                                    activity.finishAffinity();
                                }
                                // The login activity is started with an explicit Intent; if the
                                // fragment is detached, getContext returns null and
                                // Fragment.startActivity throws.
                                Context context = checkOutSelsarixFragment.getContext();
                                checkOutSelsarixFragment.startActivity(new Intent(context, LoginByOtpActivity.class));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
