/*
 * Reacts to resource updates on the online store order detail screen, branching first on a type
 * fixed at construction and then on the resource status ordinal. For both types, ordinal 2 shows
 * the loading overlay, disables the back and tracking buttons and hides the list. Ordinal 1 hides
 * the overlay, enables the buttons again and shows an error dialog with the resource message. On
 * ordinal 0, type 0 fills the order texts, address, totals and adapter items from the response.
 * Other types show a success dialog and then ask the view model to check the order again.
 */
package app.history.onlinestore;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailHistoryOsBinding;
import app.history.adapter.ReportAdapter;
import app.receipt.ReceiptUtils;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;
import app.session.SessionManager;
import kotlin.text.StringsKt;

import com.welretix.model.request.OrderCheckOnlineStoreRequest;
import com.welretix.model.response.CheckOrderDetailOnlineStore;
import com.welretix.model.response.CheckOrderTrxOnlineStore;
import com.welretix.model.response.DataCheckOnlineStore;
import com.welretix.model.response.ErrorMessageResponse;
import com.welretix.model.response.OrderCheckOnlineStoreResponse;
import com.welretix.ui.main.history.detail.HistoryDetailViewModel;
import com.welretix.ui.main.history.online_store.DetailHistoryOSActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.Regex;

/**
 * Observer for the online store order detail screen:
 * type 0 handles the order check result, any other type handles the "order received" result.
 */
public final class OnlineStoreDetailObserver implements Observer {

    public final int type;
    public final DetailHistoryOSActivity activity;

    public OnlineStoreDetailObserver(DetailHistoryOSActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Both error branches use this error type, while the success dialog in the default branch
        // uses its own type.
        NotifType notificationType = NotifType.NOTIF_ERROR;
        String empty = "";
        // 0 is View.VISIBLE, which the done button gets when the order status matches.
        int visible = 0;
        DetailHistoryOSActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                MainResponse resource = (MainResponse) value;
                // Only ordinals 0, 1 and 2 are handled, so any other ordinal leaves the screen
                // unchanged.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            DetailHistoryOsBinding binding = activity.binding;
                            View layoutLoading = (RelativeLayout) binding.layoutLoading;
                            // Visibility 0 is VISIBLE. The list is made INVISIBLE (4) rather than
                            // GONE, so it keeps its layout space while loading.
                            layoutLoading.setVisibility(0);
                            binding.btnBack.setEnabled(false);
                            binding.btnTracking.setEnabled(false);
                            View rvOnlineStoreOrder = (RecyclerView) binding.rvOnlineStoreOrder;
                            rvOnlineStoreOrder.setVisibility(4);
                        }
                    } else {
                        DetailHistoryOsBinding binding = activity.binding;
                        View layoutLoading = (RelativeLayout) binding.layoutLoading;
                        layoutLoading.setVisibility(8);
                        binding.btnBack.setEnabled(true);
                        binding.btnTracking.setEnabled(true);
                        String message = resource.message;
                        CustomDialogFragment dialog = new CustomDialogFragment(message, notificationType, null, null, null, false, 124);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        dialog.show(fragmentManager, dialog.getTag());
                    }
                } else {
                    DetailHistoryOsBinding binding = activity.binding;
                    View layoutLoading = (RelativeLayout) binding.layoutLoading;
                    layoutLoading.setVisibility(8);
                    binding.btnBack.setEnabled(true);
                    binding.btnTracking.setEnabled(true);
                    View rvOnlineStoreOrder = (RecyclerView) binding.rvOnlineStoreOrder;
                    rvOnlineStoreOrder.setVisibility(0);
                    // Each step from response to data to order transaction tolerates null, so a
                    // missing level gives null text in the header views instead of failing at
                    // once.
                    OrderCheckOnlineStoreResponse response = (OrderCheckOnlineStoreResponse) resource.data;
                    DataCheckOnlineStore data;
                    if (response != null) {
                        data = response.getData();
                    } else {
                        data = null;
                    }
                    CheckOrderTrxOnlineStore orderTransaction;
                    if (data != null) {
                        orderTransaction = data.getOrder_transaction();
                    } else {
                        orderTransaction = null;
                    }
                    DetailHistoryOsBinding detailBinding = activity.binding;
                    SessionManager sharedPref = activity.sharedPrefDataSource;
                    // The user line takes the user name stored in the session, not a value from
                    // the response.
                    detailBinding.tvUserTransaction.setText(activity.getString(StringIds.detail_user_transaction, sharedPref.getUserName()));
                    String orderStatusText = orderTransaction != null ? orderTransaction.getOrder_status() : null;
                    detailBinding.tvOrderStatus.setText(orderStatusText);
                    Object[] courierArgs = new Object[2];
                    String courierService;
                    String courierName;
                    if (orderTransaction != null
                            && (courierService = orderTransaction.getCourier_service()) != null) {
                        // Locale.ROOT makes the uppercase mapping the same on every device locale,
                        // so "abc" becomes "ABC" even where a locale would map "i" differently.
                        courierName = courierService.toUpperCase(Locale.ROOT);
                    } else {
                        courierName = null;
                    }
                    courierArgs[0] = courierName;
                    courierArgs[1] = orderTransaction != null ? orderTransaction.getNo_resi() : null;
                    detailBinding.tvCourier.setText(activity.getString(StringIds.detail_name_order_online_store, courierArgs));
                    String shippingAddress;
                    String address;
                    if (orderTransaction != null
                            && (shippingAddress = orderTransaction.getShipping_address()) != null) {
                        // The pattern is the literal two characters backslash and n, not a real
                        // newline, so the text a\nb becomes ab.
                        address = StringsKt.replace(shippingAddress, "\\n", "", false);
                    } else {
                        address = null;
                    }
                    // A missing transaction or shipping address throws NullPointerException here,
                    // and none of the fields below are filled.
                    Objects.requireNonNull(address);
                    // The shipping address is a comma separated list of "label: value" entries
                    Object[] addressArgs = new Object[3];
                    Object[] receiverArgs = new Object[2];
                    // The split has no limit and keeps empty parts. Parts 0 and 1 give the
                    // receiver arguments, part 3 gives the address line, and part 2 is skipped.
                    // Each part is split at ":" and element 1 is trimmed, so "A: x, B: y, C: z, D:
                    // w" gives "x", "y" and "w". Fewer than four parts, or a part without a colon,
                    // throws IndexOutOfBoundsException. A value with a further colon is cut at
                    // that colon.
                    List parts = kotlin.text.StringsKt.split(address, new String[]{","}, false, 0);
                    receiverArgs[0] = kotlin.text.StringsKt.trim((String) kotlin.text.StringsKt.split((CharSequence) parts.get(0),
                            new String[]{":"}, false, 0).get(1)).toString();
                    receiverArgs[1] = kotlin.text.StringsKt.trim((String) kotlin.text.StringsKt.split((CharSequence) parts.get(1),
                            new String[]{":"}, false, 0).get(1)).toString();
                    String addressLine = kotlin.text.StringsKt.trim((String) kotlin.text.StringsKt.split((CharSequence) parts.get(3),
                            new String[]{":"}, false, 0).get(1)).toString();
                    addressArgs[0] = addressLine;
                    detailBinding.tvReceiver.setText(activity.getString(StringIds.receiver_online_store, receiverArgs));
                    // orderTransaction is non-null here because the address check above required
                    // it. City and province complete the three address format arguments.
                    addressArgs[1] = orderTransaction.getCity();
                    addressArgs[2] = orderTransaction.getProvince();
                    detailBinding.tvAddress.setText(activity.getString(StringIds.detail_history_online_store_address, addressArgs));
                    ((TextView) detailBinding.tvTotalPriceProduct)
                            .setText(activity.getString(StringIds.total_price_product_online_store,
                            Integer.valueOf(orderTransaction.getQuantity())));
                    // The order total, courier fee and grand total are each boxed to Integer and
                    // formatted as rupiah by the same helper.
                    detailBinding.tvTotalOrder.setText(ReceiptUtils.formatRupiahInteger(Integer.valueOf(orderTransaction.getTotal_order())));
                    detailBinding.tvCourierFee.setText(ReceiptUtils.formatRupiahInteger(Integer.valueOf(orderTransaction.getCourier_fee())));
                    detailBinding.tvTotal.setText(ReceiptUtils.formatRupiahInteger(Integer.valueOf(orderTransaction.getTotal())));
                    // (?i) makes the match ignore case and \b requires a whole word, so
                    // "OnDelivery" and "status ondelivery" match, but "ondeliveryx" and "on
                    // delivery" do not.
                    Regex regex = new Regex("(?i)\\b(ondelivery)\\b");
                    View btnSetDone = (AppCompatButton) detailBinding.btnSetDone;
                    String orderStatus = orderTransaction.getOrder_status();
                    // The "done" button is only shown while the order is being delivered
                    btnSetDone.setVisibility(!regex.containsMatchIn(orderStatus) ? 8 : visible);
                    // Type 2 reaches the default branch of OnlineStoreClickListener, the
                    // order-received action. A new listener is set on every successful update.
                    btnSetDone.setOnClickListener(new OnlineStoreClickListener(activity, 2));
                    ReportAdapter historyOSAdapter = activity.historyOSAdapter;
                    List<CheckOrderDetailOnlineStore> orderDetail;
                    if (data != null) {
                        orderDetail = data.getOrder_detail();
                    } else {
                        orderDetail = null;
                    }
                    // The adapter's list is replaced only when order details are present. With
                    // null, the old items stay, but the adapter is still notified below.
                    if (orderDetail != null) {
                        ArrayList items = historyOSAdapter.items;
                        items.clear();
                        items.addAll(orderDetail);
                    }
                    RecyclerView.Adapter adapter = activity.historyOSAdapter;
                    // A full data-set change is signalled because the whole list may have been
                    // swapped.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            // Any type other than 0 ends up here. The loading and error branches behave exactly as
            // they do for type 0.
            default: {
                MainResponse resource = (MainResponse) value;
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            DetailHistoryOsBinding binding = activity.binding;
                            View layoutLoading = (RelativeLayout) binding.layoutLoading;
                            layoutLoading.setVisibility(0);
                            binding.btnBack.setEnabled(false);
                            binding.btnTracking.setEnabled(false);
                            View rvOnlineStoreOrder = (RecyclerView) binding.rvOnlineStoreOrder;
                            rvOnlineStoreOrder.setVisibility(4);
                        }
                    } else {
                        DetailHistoryOsBinding binding = activity.binding;
                        View layoutLoading = (RelativeLayout) binding.layoutLoading;
                        layoutLoading.setVisibility(8);
                        binding.btnBack.setEnabled(true);
                        binding.btnTracking.setEnabled(true);
                        String message = resource.message;
                        CustomDialogFragment dialog = new CustomDialogFragment(message, notificationType, null, null, null, false, 124);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        dialog.show(fragmentManager, dialog.getTag());
                    }
                } else {
                    // The success dialog appears only when the event and the value taken from it
                    // are both non-null. The reload further down runs either way.
                    SingleUseValue event = (SingleUseValue) resource.data;
                    if (event != null) {
                        ErrorMessageResponse response = (ErrorMessageResponse) event.takeValue();
                        if (response != null) {
                            String message = response.getMessage();
                            // The dialog text is message, or msg when message is null, or the
                            // fixed text "Sukses" when both are null.
                            if (message == null) {
                                String msg = response.getMsg();
                                message = msg == null ? "Sukses" : msg;
                            }
                            NotifType successType = NotifType.NOTIF_SUCCESS;
                            CustomDialogFragment dialog = new CustomDialogFragment(message, successType, null, null,
                                    null, false, 124);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            dialog.show(fragmentManager, dialog.getTag());
                        }
                    }
                    // Reload the order so the new status is shown
                    HistoryDetailViewModel viewModel = (HistoryDetailViewModel) activity.viewModel.getValue();
                    String username = activity.username;
                    String user = username == null ? "" : username;
                    String trxId = activity.trxId;
                    String trx = trxId == null ? "" : trxId;
                    // The request has the same shape as in the click listener: an empty middle
                    // field, with null username or transaction id sent as empty strings.
                    OrderCheckOnlineStoreRequest request = new OrderCheckOnlineStoreRequest(user, "", trx);
                    String accessToken = activity.accessToken;
                    // Unlike the click listener, nothing here checks for empty values first, and a
                    // null token is sent as an empty string.
                    viewModel.checkOnlineStoreOrder(request, accessToken != null ? accessToken : empty);
                }
                break;
            }
        }
    }
}
