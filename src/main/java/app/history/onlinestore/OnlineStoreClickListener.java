/*
 * Turns a click on the order detail screen into one of three actions, picked by an integer fixed
 * at construction. The username, access token, transaction id and view model are read from the
 * activity at click time, not stored here.
 */
package app.history.onlinestore;

import android.content.Intent;
import android.view.View;

import com.welretix.model.request.OrderCheckOnlineStoreRequest;
import com.welretix.ui.main.history.detail.HistoryDetailViewModel;
import com.welretix.ui.main.history.online_store.DetailHistoryOSActivity;
import com.welretix.ui.main.history.online_store.tracking.TrackingOrderActivity;

/**
 * Click handler for the online store order detail screen:
 * type 0 closes the screen, type 1 opens order tracking, any other type marks the order as received.
 */
public final class OnlineStoreClickListener implements View.OnClickListener {

    public final int type;
    public final DetailHistoryOSActivity activity;

    public OnlineStoreClickListener(DetailHistoryOSActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailHistoryOSActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent intent = new Intent(activity, TrackingOrderActivity.class);
                // The transaction id goes to the tracking screen under the "trx_id_code" extra,
                // and a null id is put in unchanged.
                intent.putExtra("trx_id_code", activity.trxId);
                activity.startActivity(intent);
                break;
            default:
                String username = activity.username;
                // The request is sent only when both username and access token are non-empty.
                // Otherwise the click does nothing and gives no feedback.
                if (username != null && username.length() != 0) {
                    String accessToken = activity.accessToken;
                    if (accessToken != null && accessToken.length() != 0) {
                        HistoryDetailViewModel viewModel = (HistoryDetailViewModel) activity.viewModel.getValue();
                        String user = activity.username;
                        String trxId = activity.trxId;
                        // The fields are read again, so null falls back to an empty string. The
                        // middle request argument is always empty.
                        OrderCheckOnlineStoreRequest request = new OrderCheckOnlineStoreRequest(user == null ? "" : user, "", trxId == null ? "" : trxId);
                        String token = activity.accessToken;
                        viewModel.onlineStoreOrderReceived(request, token != null ? token : "");
                    }
                }
                break;
        }
    }
}
