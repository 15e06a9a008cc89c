/*
 * Reacts to LiveData emissions on the transaction-detail screen, and observerType picks one of two
 * roles for the same activity. Type 0 takes a selling-price lookup and stores the outlet price on
 * the activity. For status ordinals 0 and 1 it then asks the view model for an edited receipt, so
 * a failed lookup still leads to a print request. Any other type takes the print-out result: it
 * toggles the loading overlay and the print and cancel buttons, shows an error dialog, or passes
 * the receipt to the activity's print preview. Both roles read or write state held on the
 * activity: outletPrice, the current transaction item and the binding.
 */
package com.welretix.ui.main.history.detail;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.welretix.model.request.print.PrintReceiptEditRequest;
import com.welretix.model.response.PrintOutResponse;
import com.welretix.model.response.TransactionItem;
import com.welretix.model.response.print.GetSellingPriceResponse;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import kotlinx.coroutines.Dispatchers;

import databinding.DetailHistoryTrxBinding;
import app.response.MainResponse;
import app.response.SingleUseValue;

public final class PrintStateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 handles the selling-price response, and every other value
     * handles the print-out response.
     */
    public final int observerType;
    public final DetailHistoryTrxActivity activity;

    public PrintStateObserver(DetailHistoryTrxActivity detailHistoryTrxActivity, int i) {
        this.observerType = i;
        this.activity = detailHistoryTrxActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.observerType;
        final DetailHistoryTrxActivity detailHistoryTrxActivity = this.activity;
        switch (i) {
            case 0:
                MainResponse mainResponse = (MainResponse) obj;
                int i2 = DetailHistoryTrxActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(detailHistoryTrxActivity, "this$0");
                // Status is matched by enum ordinal, so reordering that enum changes which branch
                // runs. Here ordinals 0 and 1 both go on to the print request, and any other
                // ordinal is ignored.
                int i3 = mainResponse.status.ordinal();
                if (i3 != 0) {
                    String str = "";
                    if (i3 != 1) {
                        return;
                    }
                    // Ordinal 1 keeps whatever outletPrice the activity already holds and still
                    // requests the edited receipt.
                    HistoryDetailViewModel viewModel2 = detailHistoryTrxActivity.historyViewModel();
                    TransactionItem transactionItem = detailHistoryTrxActivity.currentTransactionItem();
                    // A missing transaction item sends a null trxId instead of aborting. A null
                    // token is replaced by an empty string before the call.
                    PrintReceiptEditRequest printReceiptEditRequest = new PrintReceiptEditRequest(detailHistoryTrxActivity.editUserName(), transactionItem != null ? transactionItem.getTrxId() : null, detailHistoryTrxActivity.outletPrice);
                    String str2 = detailHistoryTrxActivity.editToken();
                    if (str2 != null) {
                        str = str2;
                    }
                    viewModel2.printReceiptEdit(printReceiptEditRequest, str);
                    return;
                } else {
                    // Ordinal 0 reads the price from the response data. Null data and a null
                    // outlet price both store an empty string, so outletPrice is always
                    // overwritten on this path.
                    Object obj2 = mainResponse.data;
                    GetSellingPriceResponse getSellingPriceResponse = (GetSellingPriceResponse) obj2;
                    if ((getSellingPriceResponse != null ? getSellingPriceResponse.getOutletPrice() : null) == null) {
                        detailHistoryTrxActivity.outletPrice = "";
                    } else {
                        detailHistoryTrxActivity.outletPrice = ((GetSellingPriceResponse) obj2).getOutletPrice();
                    }
                    HistoryDetailViewModel viewModel22 = detailHistoryTrxActivity.historyViewModel();
                    TransactionItem transactionItem2 = detailHistoryTrxActivity.currentTransactionItem();
                    PrintReceiptEditRequest printReceiptEditRequest2 = new PrintReceiptEditRequest(detailHistoryTrxActivity.editUserName(), transactionItem2 != null ? transactionItem2.getTrxId() : null, detailHistoryTrxActivity.outletPrice);
                    String str3 = detailHistoryTrxActivity.editToken();
                    viewModel22.printReceiptEdit(printReceiptEditRequest2, str3 == null ? "" : str3);
                    return;
                }
            default:
                MainResponse mainResponse2 = (MainResponse) obj;
                int i4 = DetailHistoryTrxActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(detailHistoryTrxActivity, "this$0");
                // Print-out states by ordinal: 0 ends loading and opens the preview, 1 ends
                // loading and shows an error, and 2 starts loading. Any other ordinal is ignored.
                int i5 = mainResponse2.status.ordinal();
                if (i5 != 0) {
                    if (i5 == 1) {
                        DetailHistoryTrxBinding detailHistoryTrxBinding = detailHistoryTrxActivity.screenBinding();
                        if (detailHistoryTrxBinding == null) {
                            // The binding is required here; if it is null, the
                            // uninitialized-property exception is raised instead of a failure
                            // later on a view.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = detailHistoryTrxBinding.layoutLoading;
                        Intrinsics.checkNotNullExpressionValue(view, "layoutLoading");
                        // 8 is View.GONE. The overlay is hidden and both buttons are re-enabled so
                        // the user can act again after the error.
                        view.setVisibility(8);
                        detailHistoryTrxBinding.btnPrint.setEnabled(true);
                        detailHistoryTrxBinding.btnCancel.setEnabled(true);
                        // The response message becomes the text of an error-type notification
                        // dialog, shown on the activity's fragment manager.
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse2.message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                        FragmentManager supportFragmentManager = detailHistoryTrxActivity.getSupportFragmentManager();
                        customDialogFragment.show(supportFragmentManager, customDialogFragment.M);
                        return;
                    }
                    if (i5 != 2) {
                        return;
                    }
                    DetailHistoryTrxBinding detailHistoryTrxBinding2 = detailHistoryTrxActivity.screenBinding();
                    if (detailHistoryTrxBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = detailHistoryTrxBinding2.layoutLoading;
                    Intrinsics.checkNotNullExpressionValue(view2, "layoutLoading");
                    // 0 is View.VISIBLE. Print and cancel are disabled while the request runs, so
                    // these buttons cannot start another one.
                    view2.setVisibility(0);
                    detailHistoryTrxBinding2.btnPrint.setEnabled(false);
                    detailHistoryTrxBinding2.btnCancel.setEnabled(false);
                    return;
                }
                DetailHistoryTrxBinding detailHistoryTrxBinding3 = detailHistoryTrxActivity.screenBinding();
                if (detailHistoryTrxBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = detailHistoryTrxBinding3.layoutLoading;
                Intrinsics.checkNotNullExpressionValue(view3, "layoutLoading");
                // Loading is ended before the data is examined, so the overlay and buttons are
                // reset even when there is nothing to preview.
                view3.setVisibility(8);
                detailHistoryTrxBinding3.btnPrint.setEnabled(true);
                detailHistoryTrxBinding3.btnCancel.setEnabled(true);
                // The preview opens only when both the SingleUseValue wrapper and the value taken
                // from it are non-null. The receipt is passed together with the current
                // transaction item.
                SingleUseValue singleUseValue = (SingleUseValue) mainResponse2.data;
                if (singleUseValue != null) {
                    PrintOutResponse printOutResponse = (PrintOutResponse) singleUseValue.takeValue();
                    if (printOutResponse != null) {
                        detailHistoryTrxActivity.openPrintPreview(printOutResponse.getReceipt(), detailHistoryTrxActivity.currentTransactionItem());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
