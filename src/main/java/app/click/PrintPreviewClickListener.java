/*
 * Handles three click actions of a print preview dialog fragment, chosen by kind. Kind 0 closes
 * the preview and opens a digital receipt from the preview text and transaction item. Kind 1 hands
 * the edited receipt text to the fragment's callback and closes the preview at once. Any other
 * kind opens the receipt edit dialog and then closes the preview. Every branch reads the
 * fragment's fields at click time, so they must already be set when the view is clicked.
 */
package app.click;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.addressbook.databinding.MultiLayoutBinding2;

import com.welretix.model.response.TransactionItem;
import com.welretix.ui.main.history.detail.DigitalReceiptFragment;
import com.welretix.ui.main.history.detail.print.PrintPreviewFragment;
import com.welretix.ui.main.history.detail.print.PrintReceiptEditFragment;

public final class PrintPreviewClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value takes the
     * edit path.
     */
    public final int kind;
    public final PrintPreviewFragment fragment;

    public PrintPreviewClickListener(PrintPreviewFragment printPreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = printPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PrintPreviewFragment printPreviewFragment = this.fragment;
        switch (kind) {
            case 0:
                // Throws if the fragment reference is null, before any dialog work starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(printPreviewFragment, "this$0");
                printPreviewFragment.dismiss();
                TransactionItem transactionItem = printPreviewFragment.transactionItem;
                // Throws if the preview has no transaction item, but only after the dismiss above
                // has already run.
                kotlin.jvm.internal.Intrinsics.checkNotNull(transactionItem);
                String str = printPreviewFragment.resultPreview;
                // A null preview text also throws here, so the receipt dialog never gets a null
                // receipt.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "receipt");
                DigitalReceiptFragment digitalReceiptFragment = new DigitalReceiptFragment();
                Bundle bundle = new Bundle();
                bundle.putString("receipt_key", str);
                bundle.putParcelable("transaction_item_key", transactionItem);
                digitalReceiptFragment.setArguments(bundle);
                // Shown through the activity's fragment manager because the preview fragment has
                // just been dismissed.
                digitalReceiptFragment.show(printPreviewFragment.requireActivity().getSupportFragmentManager(), null);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(printPreviewFragment, "this$0");
                MultiLayoutBinding2 multiLayoutBinding2 = printPreviewFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(multiLayoutBinding2);
                // panelView is cast to EditText, so it must be an EditText in this layout or the
                // cast throws.
                String text = ((EditText) multiLayoutBinding2.panelView).getText().toString();
                ReceiptTextListener receiptTextListener = printPreviewFragment.callback;
                // With no callback set, the edited text is dropped and the dialog still closes.
                if (receiptTextListener != null) {
                    receiptTextListener.onReceiptTextChanged(text);
                }
                // dismissNow removes the dialog synchronously, unlike the plain dismiss calls in
                // the other two branches.
                printPreviewFragment.dismissNow();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(printPreviewFragment, "this$0");
                // Comparing with Boolean.TRUE makes a null isDigitalProduct count as false.
                boolean isPpob = kotlin.jvm.internal.Intrinsics.areEqual(printPreviewFragment.isDigitalProduct, Boolean.TRUE);
                TransactionItem editItem = printPreviewFragment.transactionItem;
                String adjustPrice = printPreviewFragment.adjustPrice;
                // A missing adjusted price is sent as an empty string, not null.
                if (adjustPrice == null) {
                    adjustPrice = "";
                }
                // Without a transaction item, the ids from the main screen are passed on instead
                String trxIdFromMain = null;
                String productCodeFromMain = null;
                // When editItem is set, both main-screen ids stay null in the bundle.
                if (editItem == null) {
                    trxIdFromMain = printPreviewFragment.trxIdFromMain;
                    productCodeFromMain = printPreviewFragment.productCodeFromMain;
                }
                PrintReceiptEditFragment printReceiptEditFragment = new PrintReceiptEditFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("transaction_item_key", editItem);
                bundle2.putBoolean("ppob_key", isPpob);
                bundle2.putString("adjust_price_key", adjustPrice);
                bundle2.putString("trx_id_from_main_key", trxIdFromMain);
                bundle2.putString("product_code_from_main_key", productCodeFromMain);
                printReceiptEditFragment.setArguments(bundle2);
                // The edit dialog is shown with an empty tag before the preview is dismissed.
                printReceiptEditFragment.show(printPreviewFragment.requireActivity().getSupportFragmentManager(), "");
                printPreviewFragment.dismiss();
                return;
        }
    }
}
