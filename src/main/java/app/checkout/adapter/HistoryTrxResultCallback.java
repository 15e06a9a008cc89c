/*
 * Handles activity results for DetailHistoryTrxActivity, with callbackType choosing how the result
 * object is read. Type 0 takes a map whose values are Boolean grant flags. When every flag is true
 * it requests the selling price of the current item with the printer address; otherwise it shows
 * the bluetooth_permission string as a short toast. Any other type takes an ActivityResult and
 * makes the same request only on success, and only once the transaction id, printer address and
 * printer device are set.
 */
package app.checkout.adapter;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.res.StringIds;
import androidx.activity.result.ActivityResultCallback;

import com.welretix.model.request.print.GetSellingPriceRequest;
import com.welretix.model.response.TransactionItem;
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity;
import com.welretix.ui.main.history.detail.HistoryDetailViewModel;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HistoryTrxResultCallback implements ActivityResultCallback {
    public final int callbackType;
    public final DetailHistoryTrxActivity activity;

    public HistoryTrxResultCallback(DetailHistoryTrxActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }
    @Override
    public void onActivityResult(Object result) {
        switch (callbackType) {
            case 0: {
                // Permission request result: continue only when every permission was granted
                Map permissions = (Map) result;
                Set entries = permissions.entrySet();
                // Starts true, so an empty map counts as fully granted and goes on to the request;
                // the loop stops at the first false.
                boolean allGranted = true;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Boolean granted = (Boolean) ((Map.Entry) iterator.next()).getValue();
                    if (!granted) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    TransactionItem item = activity.transactionItem;
                    // These are the same checks the click listener makes, so a grant that arrives
                    // before the data is loaded does nothing.
                    if (item != null && activity.transactionId != null && activity.printerAddress != null) {
                        HistoryDetailViewModel model = activity.getViewModel();
                        GetSellingPriceRequest request = new GetSellingPriceRequest(activity.transactionId, item.getProductCode());
                        String address = activity.printerAddress;
                        model.getSellingPrice(request, address != null ? address : "");
                    }
                } else {
                    Toast.makeText(activity, activity.getString(StringIds.bluetooth_permission), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK, so any other result code does nothing.
                if (activityResult.getResultCode() == -1 && activity.transactionId != null && activity.printerAddress != null
                        && activity.printerDevice != null) {
                    HistoryDetailViewModel model = activity.getViewModel();
                    TransactionItem item;
                    // Unlike type 0, this branch does not require transactionItem; with no item
                    // the request carries a null product code.
                    GetSellingPriceRequest request = new GetSellingPriceRequest(activity.transactionId,
                            (item = activity.transactionItem) != null ? item.getProductCode() : null);
                    String address = activity.printerAddress;
                    model.getSellingPrice(request, address != null ? address : "");
                }
                return;
            }
        }
    }
}
