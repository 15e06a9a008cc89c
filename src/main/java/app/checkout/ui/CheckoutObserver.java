/*
 * Reacts to checkout updates for one activity, the kind fixed by the integer given at
 * construction: 0 an order result, 1 a chosen courier service, 2 the main address lookup, and any
 * other value the district lookup. Result wrappers are read by status ordinal: 0 carries data, 1
 * carries a message shown in an error dialog, and 2 means work is in progress. The branches share
 * state through the activity. The address branch clears and then stores the selected address and
 * requests districts, and the district branch matches districts against that stored address, so it
 * fills nothing until an address is stored.
 */
package app.checkout.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.addressbook.databinding.CheckoutOnlineStoreBinding;
import app.receipt.ReceiptUtils;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

import com.welretix.model.request.DistrictRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.model.response.ItemCourierService;
import com.welretix.model.response.ItemServiceCost;
import com.welretix.model.response.ItemShipmentDistrict;
import com.welretix.model.response.MainAddressBookResponse;
import com.welretix.model.response.OrderOnlineStoreResponse;
import com.welretix.model.response.ShipmentDistrictResponse;
import com.welretix.ui.addressBook.AddressBookViewModel;
import com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel;
import com.welretix.ui.main.online_store.checkout.CheckoutOnlineStoreActivity;
import com.welretix.ui.main.online_store.checkout.PaymentSummaryActivity;
import com.welretix.utils.ProgressButtonHelper;
import com.welretix.utils.Status;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.List;

public final class CheckoutObserver implements Observer {

    /**
     * Selects which branch of onChanged runs; every value other than 0, 1 and 2 falls through to
     * the district handling.
     */
    public final int type;
    /**
     * Activity whose binding, view models and selection state the branches read and update.
     */
    public final CheckoutOnlineStoreActivity activity;

    public CheckoutObserver(CheckoutOnlineStoreActivity checkoutOnlineStoreActivity, int i) {
        this.type = i;
        this.activity = checkoutOnlineStoreActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every error dialog raised by this observer uses this notification type.
        NotifType notifType = NotifType.NOTIF_ERROR;
        int type = this.type;
        CheckoutOnlineStoreActivity activity = this.activity;
        // Stays null unless the courier branch finds a first cost entry that carries a value.
        Integer shippingValue = null;
        switch (type) {
            case 0:
                {
                    // Result of placing the order
                    MainResponse orderResult = (MainResponse) obj;
                    int unused = CheckoutOnlineStoreActivity.DEFAULT_INT;
                    // Throws if the activity reference is null, before any view is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    CheckoutOnlineStoreBinding binding = activity.binding;
                    // Each branch that touches views requires the activity's binding to be set
                    // first; otherwise the Kotlin uninitialized-property exception is thrown, and
                    // the following throw null is never reached.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Ordinal 0 is handled as success, 1 as failure and 2 as loading; any other
                    // ordinal leaves the screen unchanged.
                    int ordinal = orderResult.status.ordinal();
                    View buyButton = binding.btnBuy;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                AppCompatButton button = (AppCompatButton) buyButton;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnBuy");
                                // While the order is being placed, the buy button shows a progress
                                // indicator in place of its label.
                                ProgressButtonHelper.showLoading(button);
                            }
                        } else {
                            AppCompatButton button = (AppCompatButton) buyButton;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnBuy");
                            // On failure the button label is restored and the response message is
                            // shown in a dialog.
                            com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(button, "Bayar");
                            String message = orderResult.message;
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "this@CheckoutOnlineStore\u2026ty.supportFragmentManager");
                            customDialogFragment.show(supportFragmentManager, customDialogFragment.getTag());
                        }
                    } else {
                        AppCompatButton button = (AppCompatButton) buyButton;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnBuy");
                        com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(button, "Bayar");
                        // The success payload is wrapped in a SingleUseValue, and navigation
                        // happens only when takeValue returns a non-null response; the button
                        // label is restored either way.
                        SingleUseValue orderEvent = (SingleUseValue) orderResult.data;
                        if (orderEvent != null) {
                            OrderOnlineStoreResponse orderOnlineStoreResponse = (OrderOnlineStoreResponse) orderEvent.takeValue();
                            if (orderOnlineStoreResponse != null) {
                                // Opens the payment summary with the order response, a fixed
                                // product code and a false direct-buy flag.
                                Intent intent = new Intent(activity, PaymentSummaryActivity.class);
                                intent.putExtra("KEY_ORDER_RESPONSE", orderOnlineStoreResponse);
                                intent.putExtra("KEY_PRODUCT_CODE", "TOORDER");
                                intent.putExtra("KEY_IS_DIRECT_BUY", false);
                                activity.startActivity(intent);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Selected courier service
                    ItemCourierService service = (ItemCourierService) obj;
                    int unused = CheckoutOnlineStoreActivity.DEFAULT_INT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    CheckoutOnlineStoreBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View chooseShipping = binding.txtChooseShipping;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chooseShipping, "txtChooseShipping");
                    // Exactly one of the choose-shipping prompt and the selected-expedition layout
                    // is visible: the prompt when the service is null (0 is View.VISIBLE, 8 is
                    // View.GONE).
                    chooseShipping.setVisibility(service == null ? 0 : 8);
                    View expeditionSelected = binding.layoutExpeditionSelected;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expeditionSelected, "layoutExpeditionSelected");
                    expeditionSelected.setVisibility(service != null ? 0 : 8);
                    // The chosen service, or null, is stored on the activity before any text is
                    // built.
                    activity.setSelectedCourier(service);
                    View totalPayment = binding.txtTotalPayment;
                    TextView shippingCost = binding.txtShippingCost;
                    if (service != null) {
                        // Only the first cost entry of the service feeds the courier label,
                        // shipping cost, estimate and total, and it is looked up again for each of
                        // these uses.
                        Object[] courierArgs = new Object[3];
                        courierArgs[0] = service.getPrefix();
                        courierArgs[1] = service.getService();
                        List<ItemServiceCost> costs = service.getCost();
                        ItemServiceCost firstCost;
                        Integer costValue;
                        // A null cost list or a null first entry passes a null price to
                        // formatPrice instead of stopping here.
                        if (costs != null && (firstCost = costs.get(0)) != null) {
                            costValue = firstCost.getValue();
                        } else {
                            costValue = null;
                        }
                        courierArgs[2] = ReceiptUtils.formatPrice(costValue);
                        String courierText = activity.getString(StringIds.package_courier_service, courierArgs);
                        binding.txtCourierService.setText(courierText);
                        List<ItemServiceCost> costs2 = service.getCost();
                        ItemServiceCost firstCost2;
                        Integer costValue2;
                        if (costs2 != null && (firstCost2 = costs2.get(0)) != null) {
                            costValue2 = firstCost2.getValue();
                        } else {
                            costValue2 = null;
                        }
                        shippingCost.setText(ReceiptUtils.formatPrice(costValue2));
                        Object[] estimationArgs = new Object[1];
                        List<ItemServiceCost> costs3 = service.getCost();
                        ItemServiceCost firstCost3;
                        String etd;
                        String days;
                        // The estimate drops the word hari ignoring case, so an etd of "2-3 HARI"
                        // becomes "2-3 " before it is placed into the estimation string.
                        if (costs3 != null && (firstCost3 = costs3.get(0)) != null && (etd = firstCost3.getEtd()) != null) {
                            days = kotlin.text.StringsKt.replace(etd, "hari", "", true);
                        } else {
                            days = null;
                        }
                        estimationArgs[0] = days;
                        String estimationText = activity.getString(StringIds.estimation_shipping, estimationArgs);
                        binding.txtEstimation.setText(estimationText);
                        // The total payment is the activity's subtotal plus the first shipping
                        // cost; for example, a subtotal of 150000 and a cost value of 20000 give
                        // 170000, which is then formatted by formatPrice.
                        int subtotal = activity.getTotalPrice();
                        List<ItemServiceCost> costs4 = service.getCost();
                        if (costs4 != null) {
                            ItemServiceCost firstCost4 = costs4.get(0);
                            if (firstCost4 != null) {
                                shippingValue = firstCost4.getValue();
                            }
                        }
                        // Requires the list, its first entry and that entry's value to all be
                        // present; otherwise this check throws, and neither the total nor the buy
                        // button is updated.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(shippingValue);
                        int total = shippingValue.intValue() + subtotal;
                        ((TextView) totalPayment).setText(ReceiptUtils.formatPrice(Integer.valueOf(total)));
                        ((AppCompatButton) binding.btnBuy).setEnabled(true);
                    } else {
                        // With no service selected, both the shipping cost and the total payment
                        // show a dash.
                        shippingCost.setText("-");
                        ((TextView) totalPayment).setText("-");
                    }
                    return;
                }
            case 2:
                {
                    // Main address of the address book
                    MainResponse addressResult = (MainResponse) obj;
                    int unused = CheckoutOnlineStoreActivity.DEFAULT_INT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Every emission first clears the selected address, so it stays null through
                    // loading and failure and is set again only by a successful result that
                    // carries an address.
                    activity.setSelectedAddress(null);
                    int ordinal = addressResult.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                CheckoutOnlineStoreBinding binding = activity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View layoutLoading = binding.layoutLoading;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                layoutLoading.setVisibility(0);
                                // The address row and scroll view are disabled while loading. They
                                // are re-enabled in the ordinal 0 and 1 branches.
                                binding.layoutAddress.setEnabled(false);
                                ((ScrollView) binding.scrollView).setEnabled(false);
                            }
                        } else {
                            CheckoutOnlineStoreBinding binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View layoutLoading = binding.layoutLoading;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
                            layoutLoading.setVisibility(8);
                            // On failure the overlay is hidden, the address row and scrolling are
                            // re-enabled, and the message is shown in a dialog.
                            binding.layoutAddress.setEnabled(true);
                            ((ScrollView) binding.scrollView).setEnabled(true);
                            String message = addressResult.message;
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            customDialogFragment.show(supportFragmentManager, customDialogFragment.getTag());
                        }
                    } else {
                        CheckoutOnlineStoreBinding binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View layoutLoading = binding.layoutLoading;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                        layoutLoading.setVisibility(8);
                        binding.layoutAddress.setEnabled(true);
                        ((ScrollView) binding.scrollView).setEnabled(true);
                        MainAddressBookResponse addressResponse = (MainAddressBookResponse) addressResult.data;
                        // When the response or its address is null, the branch only hides the
                        // overlay, and the selected address stays cleared.
                        if ((addressResponse != null ? addressResponse.getData() : null) != null) {
                            // The address is stored first so that the district branch can match
                            // against it once a district result is handled.
                            activity.setSelectedAddress(addressResponse.getData());
                            AddressBookViewModel addressBookViewModel = activity.getAddressBookViewModel();
                            String accountId = activity.getUserId();
                            // Both the user id and the access token must be non-null; checkNotNull
                            // throws otherwise, and by then the address has already been stored.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(accountId);
                            String province_id = addressResponse.getData().getProvince_id();
                            String city_id = addressResponse.getData().getCity_id();
                            // The district request is built from an empty first argument, the
                            // account id, and the address's province and city ids.
                            DistrictRequest districtRequest = new DistrictRequest("", accountId, province_id, city_id);
                            String token = activity.getAccessToken();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(token);
                            addressBookViewModel.fetchShipmentDistrict(districtRequest, token);
                            // Posting null resets the courier price result, so a price computed
                            // for a previous address is not kept.
                            activity.getCheckoutViewModel().getCourierPriceResult().postValue(null);
                        }
                    }
                    return;
                }
            default:
                {
                    // Districts for the selected address
                    MainResponse districtResult = (MainResponse) obj;
                    int unused = CheckoutOnlineStoreActivity.DEFAULT_INT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    Status status;
                    // A null result gives a null status and a mapped value of -1, which matches no
                    // branch, so the emission is ignored.
                    if (districtResult != null) {
                        status = districtResult.status;
                    } else {
                        status = null;
                    }
                    int mappedStatus;
                    if (status == null) {
                        mappedStatus = -1;
                    } else {
                        // The ordinal is translated through StatusSwitchMap2: mapped 1 is ordinal
                        // 2 (loading), 2 is ordinal 0 (data), and 3 is ordinal 1 (failure). An
                        // ordinal without a mapping gives 0 and is ignored.
                        mappedStatus = StatusSwitchMap2.$SwitchMap$com$welretix$utils$Status[status.ordinal()];
                    }
                    if (mappedStatus != 1) {
                        if (mappedStatus != 2) {
                            if (mappedStatus == 3) {
                                CheckoutOnlineStoreBinding binding = activity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View layoutLoading = binding.layoutLoading;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
                                layoutLoading.setVisibility(8);
                                // On failure the overlay is hidden and the message is shown in a
                                // dialog; the enabled state of the address row is left as it is.
                                String message = districtResult.message;
                                CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                customDialogFragment.show(supportFragmentManager, customDialogFragment.getTag());
                            }
                        } else {
                            CheckoutOnlineStoreBinding binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View layoutLoading = binding.layoutLoading;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
                            layoutLoading.setVisibility(8);
                            ShipmentDistrictResponse shipmentDistrictResponse = (ShipmentDistrictResponse) districtResult.data;
                            if (shipmentDistrictResponse != null) {
                                // Every district is compared with the selected address, and each
                                // match fills the receiver, address and detail texts, so with
                                // several matches the last match's texts remain.
                                Iterable districts = shipmentDistrictResponse.getData();
                                if (districts != null) {
                                    for (ItemShipmentDistrict itemShipmentDistrict : (Iterable<ItemShipmentDistrict>) districts) {
                                        ItemAddressBook itemAddressBook = activity.getSelectedAddress();
                                        // areEqual treats two null district ids as equal; when no
                                        // address is selected, no district matches.
                                        if (itemAddressBook != null && kotlin.jvm.internal.Intrinsics.areEqual(itemAddressBook.getDistrict_id(), itemShipmentDistrict.getDistrict_id())) {
                                            CheckoutOnlineStoreBinding addressBinding = activity.binding;
                                            if (addressBinding == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Object[] receiverArgs = new Object[2];
                                            ItemAddressBook itemAddressBook2 = activity.getSelectedAddress();
                                            // The selected address is read again for each field,
                                            // and a null read yields a null format argument.
                                            receiverArgs[0] = itemAddressBook2 != null ? itemAddressBook2.getReceiver_name() : null;
                                            ItemAddressBook itemAddressBook3 = activity.getSelectedAddress();
                                            receiverArgs[1] = itemAddressBook3 != null ? itemAddressBook3.getPhone_number() : null;
                                            String receiverText = activity.getString(StringIds.receiver_online_store, receiverArgs);
                                            addressBinding.txtReceiver.setText(receiverText);
                                            ItemAddressBook itemAddressBook4 = activity.getSelectedAddress();
                                            String address = itemAddressBook4 != null ? itemAddressBook4.getAddress() : null;
                                            addressBinding.txtAddress.setText(address);
                                            // The detail line combines the matched district's
                                            // name, type, city and province with the address's
                                            // postal code.
                                            Object[] detailArgs = new Object[5];
                                            detailArgs[0] = itemShipmentDistrict.getDistrict_name();
                                            detailArgs[1] = itemShipmentDistrict.getType();
                                            detailArgs[2] = itemShipmentDistrict.getCity();
                                            detailArgs[3] = itemShipmentDistrict.getProvince();
                                            ItemAddressBook itemAddressBook5 = activity.getSelectedAddress();
                                            detailArgs[4] = itemAddressBook5 != null ? itemAddressBook5.getPostal_code() : null;
                                            String detailText = activity.getString(StringIds.address_detail, detailArgs);
                                            addressBinding.txtAddressDetail.setText(detailText);
                                            CheckoutOSViewModel checkoutViewModel = activity.getCheckoutViewModel();
                                            String district_id = itemShipmentDistrict.getDistrict_id();
                                            // The matched district id must be non-null. It is then
                                            // set as the value of the view model's
                                            // selected-courier LiveData with setValue, which
                                            // delivers on the calling thread, unlike the postValue
                                            // used in the address branch.
                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(district_id, "value");
                                            checkoutViewModel.getSelectedCourier().setValue(district_id);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        CheckoutOnlineStoreBinding binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View layoutLoading = binding.layoutLoading;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
                        // Mapped value 1, the loading state, shows the overlay; only the data and
                        // failure branches hide it again.
                        layoutLoading.setVisibility(0);
                    }
                    return;
                }
        }
    }
}
