/*
 * Click handler for DetailHistoryTrxActivity whose behaviour is chosen by clickType. Type 0 acts
 * as a back button: it finishes the activity when exactly one back-stack entry remains, and
 * otherwise hands off to the activity's back-press dispatcher. Any other value asks the activity's
 * view model for the selling price of the current transaction item, passing the printer address
 * along.
 */
package app.checkout.adapter;

import android.view.View;

import com.welretix.model.request.print.GetSellingPriceRequest;
import com.welretix.model.response.TransactionItem;
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity;
import com.welretix.ui.main.history.detail.HistoryDetailViewModel;

public class HistoryTrxClickListener implements View.OnClickListener {
    public final int clickType;
    public final DetailHistoryTrxActivity activity;

    public HistoryTrxClickListener(DetailHistoryTrxActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0: {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // A single back stack entry left: close the screen instead of popping
                if (fragmentManager.getBackStackEntryCount() == 1) {
                    activity.finish();
                } else {
                    ((androidx.activity.OnBackPressedDispatcher) activity.backDispatcher.getValue()).onBackPressed();
                }
                return;
            }
            default: {
                TransactionItem item = activity.transactionItem;
                // Nothing happens unless the item, transaction id and printer address are all set,
                // so a click before these are loaded is ignored.
                if (item != null && activity.transactionId != null && activity.printerAddress != null) {
                    HistoryDetailViewModel model = activity.getViewModel();
                    GetSellingPriceRequest request = new GetSellingPriceRequest(activity.transactionId, item.getProductCode());
                    String address = activity.printerAddress;
                    model.getSellingPrice(request, address == null ? "" : address);
                }
                return;
            }
        }
    }
}
