/*
 * Handles the two buttons of a credit status dialog, with the branch picked by the action number
 * given at construction. Action 0 closes the dialog, then opens a payment method dialog for the
 * record the status dialog holds. Any other action only closes the dialog. The stored fragment
 * supplies both the dialog to dismiss and the record to pass on.
 */
package app.creditnote.click;

import android.os.Bundle;
import android.view.View;

import com.welretix.model.response.creditnote.PiutangDataItem;
import com.welretix.ui.creditnote.crediter.CreditPaymentMethodFragment;
import com.welretix.ui.creditnote.crediter.CreditStatusFragment;

public final class CreditStatusClickListener implements View.OnClickListener {

    public final int action;
    public final CreditStatusFragment fragment;

    public CreditStatusClickListener(CreditStatusFragment creditStatusFragment, int action) {
        this.action = action;
        this.fragment = creditStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int classInit = CreditStatusFragment.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.dismiss();
                // The record is read from the fragment's field after dismiss(). checkNotNull
                // throws if that field was never set, so no payment dialog opens without a record.
                PiutangDataItem piutangDataItem = this.fragment.currentData;
                kotlin.jvm.internal.Intrinsics.checkNotNull(piutangDataItem);
                CreditPaymentMethodFragment paymentMethodFragment = new CreditPaymentMethodFragment();
                Bundle bundle = new Bundle();
                // "data_key" is the same key ReceiptClickListener uses when it opens the status
                // dialog, so each dialog in the chain is given the record under one name.
                bundle.putParcelable("data_key", piutangDataItem);
                paymentMethodFragment.setArguments(bundle);
                paymentMethodFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), (String) null);
                return;
            }
            default: {
                int classInit = CreditStatusFragment.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.dismiss();
                return;
            }
        }
    }
}
