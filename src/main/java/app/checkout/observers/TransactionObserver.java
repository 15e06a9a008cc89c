/*
 * Handles transaction results for an EnterPINModal, with kind choosing one of four handlers for
 * different payment flows. Each handler branches on the ordinal of the response's Status. Ordinal
 * 2 shows the modal's progress bar. Ordinal 1 hides it, clears the OTP input and reports the
 * response message. Ordinal 0 moves on to the next screen or a result dialog. Every detail the
 * handlers pass on comes from the modal's fields (destination, codes, product, flags), so those
 * must be set before results arrive, and the modal's binding must still exist whenever a loading
 * or error status comes in.
 */
package app.checkout.observers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.addressbook.databinding.OtpBinding;
import app.receipt.ReceiptUtils;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

import com.welretix.model.response.BankTransactionResponse;
import com.welretix.model.response.BillData;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.TransactionResponse;
import com.welretix.ui.checkout.BillPaymentFragment;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.products.garvorix.GarvoRixCheckoutFragment;
import com.welretix.ui.products.pln.checkoutPLN.CheckoutPLNFragment;
import com.welretix.ui.products.transfer.CheckIDBankFragment;
import com.welretix.ui.transferbankunit.DetailTransferBankUnitActivity;
import com.welretix.utils.Status;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Observer class serves four observation sites: kind selects the handler in onChanged, and
 * modal supplies both the views to update and the transaction details to forward.
 */
public final class TransactionObserver implements Observer {
    /**
     * Values 0, 1 and 2 have their own handlers; any other value uses the default handler, which
     * expects a bank transaction response.
     */
    public final int kind;
    public final EnterPINModal modal;

    public TransactionObserver(EnterPINModal enterPINModal, int i) {
        this.kind = i;
        this.modal = enterPINModal;
    }

    /**
     * The type of obj depends on kind: kind 0 expects a SingleUseValue wrapping a MainResponse,
     * all others a MainResponse. A mismatched type fails the cast with a ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        // Both notification types are read once here and reused by several branches below.
        NotifType notifType = NotifType.NOTIF_ERROR;
        NotifType pendingNotifType = NotifType.NOTIF_PENDING_OR_PROCESS;
        EnterPINModal modal = this.modal;
        // Always true; it serves only as the result of the ternary in the kind 2 error branch.
        boolean matches = true;
        switch (this.kind) {
            case 0: {
                // Kind 0 handles the PIN step of a purchase and hands the result to a checkout
                // screen chosen from the product code and flags.
                SingleUseValue value = (SingleUseValue) obj;
                boolean showing = EnterPINModal.isShowing;
                Intrinsics.checkNotNullParameter(modal, "this$0");
                // A null result from takeValue ends handling with nothing changed on screen.
                MainResponse mainResponse = (MainResponse) value.takeValue();
                if (mainResponse != null) {
                    Status status = mainResponse.status;
                    Log.d("token", "observeTransaction: " + status);
                    int ordinal = status.ordinal();
                    String message = mainResponse.message;
                    // Ordinals other than 0, 1 and 2 fall through every branch and do nothing.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // The binding is checked with checkNotNull, so a status arriving
                                // after the modal's view is gone throws a NullPointerException.
                                OtpBinding otpBinding = modal.binding;
                                Intrinsics.checkNotNull(otpBinding);
                                View progressBar = otpBinding.progress;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                                progressBar.setVisibility(0);
                            }
                        } else {
                            OtpBinding otpBinding = modal.binding;
                            Intrinsics.checkNotNull(otpBinding);
                            // Clears the typed PIN so the user enters it again after a failure.
                            otpBinding.otpInput.setText("");
                            View progressBar = otpBinding.progress;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                            progressBar.setVisibility(8);
                            // A message equal to the localized pending-transaction string gets the
                            // pending notification type; any other message gets the error type.
                            // Both dialogs go on the activity's fragment manager.
                            if (Intrinsics.areEqual(message, modal.getString(StringIds.pending_transaction))) {
                                CustomDialogFragment customDialogFragment = new CustomDialogFragment(
                                  message, pendingNotifType, null, null, null, false, 124
                                );
                                FragmentManager supportFragmentManager = modal.requireActivity().getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(
                                  supportFragmentManager, "requireActivity().supportFragmentManager"
                                );
                                customDialogFragment.show(supportFragmentManager, customDialogFragment.TAG);
                            } else {
                                CustomDialogFragment customDialogFragment = new CustomDialogFragment(
                                  message, notifType, null, null, null, false, 124
                                );
                                FragmentManager supportFragmentManager = modal.requireActivity().getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(
                                  supportFragmentManager,
                                  "requireActivity().supportFragmentManager"
                                );
                                customDialogFragment.show(supportFragmentManager, customDialogFragment.TAG);
                            }
                        }
                    } else {
                        OtpBinding otpBinding = modal.binding;
                        Intrinsics.checkNotNull(otpBinding);
                        View progressBar = otpBinding.progress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        progressBar.setVisibility(8);
                        // With null data, the progress bar is hidden but the modal stays open and
                        // no next screen appears.
                        Object data = mainResponse.data;
                        if (data != null) {
                            TransactionResponse transactionResponse = (TransactionResponse) data;
                            BillData billData = transactionResponse.getBillData();
                            String codeProduct = modal.codeProduct;
                            // Stamps the bill data with the modal's product code before the
                            // response is passed on, so the next screen receives it inside
                            // transactionResponse.
                            billData.setPayCode(codeProduct);
                            // The modal is dismissed before the next screen is created, and that
                            // screen is shown on the activity's fragment manager.
                            modal.dismiss();
                            // Matching ignores case, so a code such as "cekpln01" takes the PLN
                            // path. This test runs before the post-paid flag, so a matching code
                            // wins even when the flag is TRUE.
                            boolean isPlnProduct = kotlin.text.StringsKt.contains(codeProduct, "CEKPLN", true);
                            DialogFragment dialogFragment = null;
                            if (isPlnProduct) {
                                String destination = modal.destination;
                                int quantity = modal.quantity;
                                String transactionCode = modal.transactionCode;
                                ProductsResponse productsResponse = modal.product;
                                // The PLN checkout requires a product; a null product throws here,
                                // after the modal has already been dismissed.
                                Intrinsics.checkNotNull(productsResponse);
                                dialogFragment = new CheckoutPLNFragment(destination, transactionResponse, quantity, transactionCode, productsResponse);
                            } else if (Intrinsics.areEqual(modal.isPostPaidFlag, Boolean.TRUE)) {
                                // This branch is reached only when isPostPaidFlag is exactly TRUE;
                                // null or FALSE falls through to bill payment.
                                String destination = modal.destination;
                                String transactionCode = modal.transactionCode;
                                ProductsResponse productsResponse = modal.product;
                                String bankCode = modal.bankCode;
                                Boolean selsarixFlag = modal.isSelsarixFlag;
                                new GarvoRixCheckoutFragment(
                                  destination, transactionResponse, transactionCode, productsResponse, bankCode, selsarixFlag
                                ).show(modal.requireActivity().getSupportFragmentManager(), "");
                                // Returns early because this fragment has already been shown with
                                // tag "", while the other two paths share the show call below.
                                return;
                            } else {
                                int quantity = modal.quantity;
                                String destination = modal.destination;
                                String transactionCode = modal.transactionCode;
                                dialogFragment = new BillPaymentFragment(
                                  destination, transactionResponse, transactionCode, quantity
                                );
                            }
                            // Both branches that reach this point have assigned dialogFragment, so
                            // it is non-null here; it is shown without a tag.
                            dialogFragment.show(
                              modal.requireActivity().getSupportFragmentManager(), null
                            );
                        }
                    }
                }
                return;
            }
            // Kind 1 handles a bank-unit transfer: on success it opens the transfer detail screen
            // instead of showing a dialog.
            case 1: {
                MainResponse it = (MainResponse) obj;
                boolean showing = EnterPINModal.isShowing;
                Intrinsics.checkNotNullParameter(modal, "this$0");
                int ordinal = it.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            OtpBinding otpBinding = modal.binding;
                            Intrinsics.checkNotNull(otpBinding);
                            View progressBar = otpBinding.progress;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                            progressBar.setVisibility(0);
                        }
                    } else {
                        OtpBinding otpBinding = modal.binding;
                        Intrinsics.checkNotNull(otpBinding);
                        otpBinding.otpInput.setText("");
                        View progressBar = otpBinding.progress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                        progressBar.setVisibility(8);
                        String message = it.message;
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(
                          message, notifType, null, null, null, false, 124
                        );
                        // Errors here go to the modal's child fragment manager, not the activity's
                        // as in kind 0.
                        FragmentManager childFragmentManager = modal.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(
                          childFragmentManager, "childFragmentManager"
                        );
                        customDialogFragment.show(childFragmentManager, customDialogFragment.TAG);
                    }
                } else {
                    // The response data must be Parcelable for the extra; a non-Parcelable value
                    // fails the cast.
                    Context context = modal.getActivity();
                    Intent intent = new Intent(context, DetailTransferBankUnitActivity.class);
                    intent.putExtra("detail_transfer", (Parcelable) it.data);
                    intent.putExtra("dest_code", modal.destination);
                    String bankCode = modal.bankCode;
                    // A null bankCode is stored as an empty string under "qty_key", so the
                    // receiver never sees null for that key.
                    intent.putExtra("qty_key", bankCode != null ? bankCode : "");
                    intent.putExtra("description_key", modal.pinHash);
                    // The activity is started while the modal is still attached, and the modal is
                    // dismissed afterwards.
                    modal.startActivity(intent);
                    modal.dismiss();
                }
                return;
            }
            // Kind 2 handles a direct transaction whose success is reported with a dialog rather
            // than a follow-up screen.
            case 2: {
                MainResponse response = (MainResponse) obj;
                boolean showing = EnterPINModal.isShowing;
                Intrinsics.checkNotNullParameter(modal, "this$0");
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            OtpBinding otpBinding = modal.binding;
                            Intrinsics.checkNotNull(otpBinding);
                            View progressBar = otpBinding.progress;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                            progressBar.setVisibility(0);
                        }
                    } else {
                        OtpBinding otpBinding = modal.binding;
                        Intrinsics.checkNotNull(otpBinding);
                        View progressBar = otpBinding.progress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                        progressBar.setVisibility(8);
                        otpBinding.otpInput.setText("");
                        String message = response.message;
                        // True only when message is non-null and contains "Harap Menunggu" in any
                        // letter case. For example, "HARAP MENUNGGU" matches, while a null message
                        // gives false without calling contains.
                        if ((message == null || !kotlin.text.StringsKt.contains(message, "Harap Menunggu", true)) ? false : matches) {
                            Context requireContext = modal.requireContext();
                            String waitMessage = response.message;
                            // Restarts the main screen with the message and the pending
                            // notification type; this branch does not dismiss the modal itself.
                            ReceiptUtils.restartMainWithMessage$default(
                              requireContext, waitMessage, pendingNotifType, null, null, null, 56
                            );
                        } else {
                            String failedMessage = response.message;
                            // Every other failure message is shown as a failed-transaction dialog
                            // on the modal's child fragment manager.
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(
                              failedMessage, NotifType.NOTIF_TRX_FAILED, null, null, null, false, 124
                            );
                            FragmentManager childFragmentManager = modal.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(
                              childFragmentManager, "childFragmentManager"
                            );
                            customDialogFragment.show(childFragmentManager, customDialogFragment.TAG);
                        }
                    }
                } else {
                    // A success with null data does nothing, so the modal stays open with its
                    // progress bar unchanged.
                    if (response.data != null) {
                        String string = modal.getString(StringIds.transaction_successfully);
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(
                          string, NotifType.NOTIF_TRX_SUCCESS, null, null, null, false, 124
                        );
                        // The success dialog goes on the activity's fragment manager rather than
                        // the modal's child manager, so dismissing the modal right after does not
                        // remove the dialog with it.
                        FragmentManager supportFragmentManager = modal.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(
                          supportFragmentManager, "requireActivity().supportFragmentManager"
                        );
                        customDialogFragment.show(supportFragmentManager, customDialogFragment.TAG);
                        modal.dismiss();
                    }
                }
                return;
            }
            // The default handler covers a bank account check: on success it either reports a bank
            // error or opens the check screen with the bank response.
            default: {
                MainResponse it = (MainResponse) obj;
                boolean showing = EnterPINModal.isShowing;
                Intrinsics.checkNotNullParameter(modal, "this$0");
                int ordinal = it.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            OtpBinding otpBinding = modal.binding;
                            Intrinsics.checkNotNull(otpBinding);
                            View progressBar = otpBinding.progress;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                            progressBar.setVisibility(0);
                        }
                    } else {
                        OtpBinding otpBinding = modal.binding;
                        Intrinsics.checkNotNull(otpBinding);
                        otpBinding.otpInput.setText("");
                        View progressBar = otpBinding.progress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                        progressBar.setVisibility(8);
                        String message = it.message;
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(
                          message, notifType, null, null, null, false, 124
                        );
                        FragmentManager childFragmentManager = modal.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(
                          childFragmentManager, "childFragmentManager"
                        );
                        customDialogFragment.show(childFragmentManager, customDialogFragment.TAG);
                    }
                } else {
                    // Null data skips straight to the dismiss call below.
                    BankTransactionResponse bankTransactionResponse = (BankTransactionResponse) it.data;
                    if (bankTransactionResponse != null) {
                        String msg = bankTransactionResponse.getMsg();
                        // A success response with a null msg throws here.
                        Intrinsics.checkNotNull(msg);
                        // The match is case-sensitive. A msg containing "ISO14" shows the
                        // response's rcMsg as an error dialog instead of opening the check screen.
                        if (kotlin.text.StringsKt.contains(msg, "ISO14", false)) {
                            String rcMsg = bankTransactionResponse.getRcMsg();
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(
                              rcMsg, notifType, null, null, null, false, 124
                            );
                            FragmentManager supportFragmentManager = modal.requireActivity().getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(
                              supportFragmentManager,
                              "requireActivity().supportFragmentManager"
                            );
                            customDialogFragment.show(supportFragmentManager, "");
                        } else {
                            boolean isFullScreen = modal.isFullScreen;
                            String destination = modal.destination;
                            CheckIDBankFragment checkIDBankFragment;
                            // In full-screen mode the product is required and is_check_key is
                            // always false. Otherwise the product key is stored as null and
                            // is_check_key comes from the modal's isPostPaid.
                            if (isFullScreen) {
                                ProductsResponse productsResponse = modal.product;
                                Intrinsics.checkNotNull(productsResponse);
                                // A null destination fails this check before the fragment is
                                // built.
                                Intrinsics.checkNotNullParameter(
                                  destination, "destination"
                                );
                                checkIDBankFragment = new CheckIDBankFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable(
                                  "product_transaction_response_key", productsResponse
                                );
                                bundle.putParcelable(
                                  "bank_transaction_response_key", bankTransactionResponse
                                );
                                bundle.putString("destination_key", destination);
                                bundle.putBoolean("is_check_key", false);
                                checkIDBankFragment.setArguments(bundle);
                            } else {
                                Intrinsics.checkNotNullParameter(destination, "destination");
                                checkIDBankFragment = new CheckIDBankFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("product_transaction_response_key", null);
                                bundle.putParcelable(
                                  "bank_transaction_response_key", bankTransactionResponse
                                );
                                bundle.putString("destination_key", destination);
                                bundle.putBoolean("is_check_key", modal.isPostPaid);
                                checkIDBankFragment.setArguments(bundle);
                            }
                            // Both branches pass the same keys, so CheckIDBankFragment always
                            // finds every argument, even when the product is null.
                            checkIDBankFragment.show(modal.requireActivity().getSupportFragmentManager(), "");
                        }
                    }
                    // Dismisses the modal on every success status, including null data, unlike
                    // kind 2, which leaves it open in that case.
                    modal.dismiss();
                }
                return;
            }
        }
    }
}
