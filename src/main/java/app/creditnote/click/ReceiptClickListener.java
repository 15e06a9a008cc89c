/*
 * Handles clicks on a receivable row. Action 0 opens a status dialog for the row's record. Any
 * other action opens a receipt viewer for it, or shows a short toast when the record's uploaded
 * receipt is the empty string. Both branches find the host screen through the adapter's callB
 * field, cast to CrediterActivityHolder, and show their dialog with that screen's fragment
 * manager. The record always travels in the arguments under "data_key".
 */
package app.creditnote.click;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import adapter.MultiItemAdapter;

import com.welretix.model.response.creditnote.PiutangDataItem;
import com.welretix.ui.creditnote.crediter.CreditStatusFragment;
import com.welretix.ui.creditnote.crediter.CrediterActivity;
import com.welretix.ui.creditnote.crediter.ReceiptViewFragment;

public final class ReceiptClickListener implements View.OnClickListener {

    public final int action;
    public final MultiItemAdapter adapter;
    public final PiutangDataItem item;

    public ReceiptClickListener(MultiItemAdapter multiItemAdapter, PiutangDataItem piutangDataItem, int action) {
        this.action = action;
        this.adapter = multiItemAdapter;
        this.item = piutangDataItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MultiItemAdapter multiItemAdapter = this.adapter;
                PiutangDataItem piutangDataItem = this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multiItemAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piutangDataItem, "$item");
                // The cast requires that callB holds a CrediterActivityHolder. If the field is
                // null, an uninitialized-property exception is thrown before any dialog is built.
                CrediterActivityHolder crediterActivityHolder = (CrediterActivityHolder) multiItemAdapter.callB;
                if (crediterActivityHolder == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                CreditStatusFragment creditStatusFragment = new CreditStatusFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data_key", piutangDataItem);
                creditStatusFragment.setArguments(bundle);
                // Showing with a null tag means the status dialog is not looked up by tag later.
                creditStatusFragment.show(crediterActivityHolder.activity.getSupportFragmentManager(), (String) null);
                return;
            default:
                MultiItemAdapter multiItemAdapter2 = this.adapter;
                PiutangDataItem piutangDataItem2 = this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multiItemAdapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piutangDataItem2, "$item");
                // Same lookup as action 0; a null holder throws here, before the receipt field is
                // read.
                CrediterActivityHolder crediterActivityHolder2 = (CrediterActivityHolder) multiItemAdapter2.callB;
                if (crediterActivityHolder2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                String uploadedReceipt = piutangDataItem2.getUploadedReceipt();
                CrediterActivity crediterActivity = crediterActivityHolder2.activity;
                // areEqual compares with equals, so only an exact empty string shows the toast.
                // Any other value, null included, goes on to open the viewer.
                if (kotlin.jvm.internal.Intrinsics.areEqual(uploadedReceipt, "")) {
                    // A duration of 0 is Toast.LENGTH_SHORT. The message is shown in the crediter
                    // screen's context.
                    Toast.makeText(crediterActivity, "Bukti Struk masih kosong", 0).show();
                    return;
                } else {
                    ReceiptViewFragment receiptViewFragment = new ReceiptViewFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("data_key", piutangDataItem2);
                    receiptViewFragment.setArguments(bundle2);
                    receiptViewFragment.show(crediterActivity.getSupportFragmentManager(), (String) null);
                    return;
                }
        }
    }
}
