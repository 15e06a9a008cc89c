/*
 * Handles a tap on the payment summary by opening the PIN entry screen for the order held at
 * construction. It passes the order id, a fixed product code and the direct-buy flag, and a null
 * order response makes the tap do nothing.
 */
package app.checkout.ui;

import android.content.Intent;
import android.view.View;

import com.welretix.model.response.OrderOnlineStoreResponse;
import com.welretix.ui.main.online_store.checkout.EnterPinOnlineStoreActivity;
import com.welretix.ui.main.online_store.checkout.PaymentSummaryActivity;

public final class PinEntryClickListener implements View.OnClickListener {

    public final PaymentSummaryActivity activity;
    public final OrderOnlineStoreResponse response;
    public final boolean isDirectBuy;

    public PinEntryClickListener(OrderOnlineStoreResponse orderOnlineStoreResponse, PaymentSummaryActivity paymentSummaryActivity, boolean isDirectBuy) {
        this.response = orderOnlineStoreResponse;
        this.activity = paymentSummaryActivity;
        this.isDirectBuy = isDirectBuy;
    }

    @Override
    public final void onClick(View view) {
        int unused = PaymentSummaryActivity.DEFAULT_INT;
        PaymentSummaryActivity summaryActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summaryActivity, "this$0");
        OrderOnlineStoreResponse orderOnlineStoreResponse = this.response;
        if (orderOnlineStoreResponse != null) {
            Intent intent = new Intent(summaryActivity, EnterPinOnlineStoreActivity.class);
            // Requires the response's data and order transaction to be non-null; the order id read
            // from them becomes the destination-transaction extra.
            intent.putExtra("KEY_DEST_TRANSACTION", orderOnlineStoreResponse.getData().getOrder_transaction().getOrder_id());
            intent.putExtra("KEY_PRODUCT_CODE", "TOORDER");
            intent.putExtra("KEY_IS_DIRECT_BUY", this.isDirectBuy);
            summaryActivity.startActivity(intent);
        }
    }
}
