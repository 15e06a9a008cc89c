/*
 * Handles taps on the direct-checkout screen. The action depends on the kind fixed at
 * construction: 0 closes the screen, 1 opens the address book, 2 opens the courier picker once an
 * address is set, and any other kind places the order. The listener keeps no state of its own and
 * reads everything through the activity's getters. Placing an order needs a customer id, an access
 * token, an address and a courier already set on the activity; it then builds a one-item request
 * and passes it to the activity's checkout view model.
 */
package app.checkout.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welretix.model.request.Buyer;
import com.welretix.model.request.ItemProductOnlineStore;
import com.welretix.model.request.OnlineStoreOrderCourier;
import com.welretix.model.request.OrderOnlineStoreRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.model.response.ItemCourierService;
import com.welretix.model.response.ItemProductStore;
import com.welretix.ui.addressBook.AddressBookActivity;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel;
import com.welretix.ui.main.online_store.courier.ChooseCourierFragment;

import app.res.StringIds;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One instance is bound to each button, and its kind selects the branch that onClick runs.
 */
public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Selects the action; any value other than 0, 1 or 2 falls to the order branch.
     */
    public final int kind;
    public final CheckoutDirectlyActivity activity;

    public CheckoutClickListener(final CheckoutDirectlyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        String productId = null;
        final CheckoutDirectlyActivity activity = this.activity;
        switch (kind) {
            default: {
                final int initial_ZERO = CheckoutDirectlyActivity.INITIAL_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                final String customerId = activity.getCustomerId();
                // without a customer id and an access token the user has to log in again
                if (customerId != null && customerId.length() != 0) {
                    final String accessToken = activity.getAccessToken();
                    if (accessToken != null && accessToken.length() != 0) {
                        // Both an address and a courier are required; if either is null, control
                        // leaves the nested ifs and reaches the toast below rather than the login
                        // redirect.
                        if (activity.getAddressBook() != null) {
                            final ItemCourierService courierService = activity.getCourierService();
                            if (courierService != null) {
                                // Lowercasing with Locale.ROOT makes the result independent of the
                                // device language, so a prefix "ABC" becomes "abc" everywhere.
                                final String prefix = courierService.getPrefix().toLowerCase(Locale.ROOT);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                final ItemCourierService selectedService = activity.getCourierService();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(selectedService);
                                final OnlineStoreOrderCourier onlineStoreOrderCourier = new OnlineStoreOrderCourier(prefix, selectedService.getService());
                                final ArrayList<ItemProductOnlineStore> listProductOnlineStore = new ArrayList<ItemProductOnlineStore>();
                                // With no product the id stays null, and the check two lines down
                                // then throws NullPointerException before any request is built.
                                final ItemProductStore product = activity.getProduct();
                                if (product != null) {
                                    productId = product.getProduct_id();
                                }
                                kotlin.jvm.internal.Intrinsics.checkNotNull(productId);
                                // The order holds a single item at index 0, with the quantity sent
                                // as its decimal string (3 becomes "3") and an empty last field.
                                listProductOnlineStore.add(0, new ItemProductOnlineStore(productId, String.valueOf(activity.getQuantity()), activity.getNote(), ""));
                                final String orderCustomerId = activity.getCustomerId();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(orderCustomerId);
                                final ItemAddressBook addressBook = activity.getAddressBook();
                                final String str = "";
                                String addressId;
                                // Falls back to an empty id when the address or its id is null;
                                // the address was checked above, so only a null id can reach this.
                                if (addressBook == null || (addressId = addressBook.getAddress_id()) == null) {
                                    addressId = "";
                                }
                                final OrderOnlineStoreRequest orderOnlineStoreRequest = new OrderOnlineStoreRequest(orderCustomerId, listProductOnlineStore, new Buyer(addressId, null, null), onlineStoreOrderCourier, "", "");
                                final CheckoutOSViewModel checkoutViewModel = activity.getCheckoutViewModel();
                                final String accessToken2 = activity.getAccessToken();
                                // The token is read again here, and a null at this point is sent
                                // as an empty string. The response is left to the view model.
                                checkoutViewModel.orderOnlineStore(orderOnlineStoreRequest, accessToken2 != null ? accessToken2 : str);
                                break;
                            }
                        }
                        Toast.makeText(activity, activity.getString(StringIds.choose_address_courier), 0).show();
                        break;
                    }
                }
                // Reached when the customer id or token is null or empty. finishAffinity clears
                // this task's activities so Back cannot return to checkout, then the login screen
                // starts.
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, LoginByOtpActivity.class));
                break;
            }
            case 2: {
                final int initial_ZERO2 = CheckoutDirectlyActivity.INITIAL_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The courier picker needs an address, so without one a fixed toast is shown
                // instead.
                if (activity.getAddressBook() != null) {
                    new ChooseCourierFragment().show(activity.getSupportFragmentManager(), null);
                    break;
                }
                Toast.makeText(activity, "Pilih alamat pengiriman terlebih dahulu", 0).show();
                break;
            }
            case 1: {
                final int initial_ZERO3 = CheckoutDirectlyActivity.INITIAL_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, AddressBookActivity.class));
                break;
            }
            case 0: {
                final int initial_ZERO4 = CheckoutDirectlyActivity.INITIAL_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes only this screen; earlier screens in the task stay.
                activity.finish();
                break;
            }
        }
    }
}
