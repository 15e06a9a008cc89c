/*
 * Reacts to the direct-checkout screen's LiveData updates, with the constructor's kind choosing
 * which handler runs: 0 handles the order result, 1 the chosen courier service, 2 the main address
 * response, and any other value the shipment district list. Every handler writes into the
 * activity's view binding and reads or writes state kept on the activity, such as the address
 * book, courier service, subtotal, customer id and access token. The address handler clears the
 * stored address, and on success it stores the new one and starts a district fetch. The district
 * handler compares each district with that stored address, so without one no district matches and
 * the address texts stay as they were. On a match it sets the selected courier value on the
 * checkout view model, and the order handler opens the payment summary screen when an order
 * response arrives.
 */
package app.checkout.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.addressbook.databinding.ActivityCheckoutDirectlyBinding;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

import com.welretix.model.request.DistrictRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.model.response.ItemCourierService;
import com.welretix.model.response.ItemServiceCost;
import com.welretix.model.response.ItemShipmentDistrict;
import com.welretix.model.response.MainAddressBookResponse;
import com.welretix.model.response.OrderOnlineStoreResponse;
import com.welretix.model.response.ShipmentDistrictResponse;
import com.welretix.ui.addressBook.AddressBookViewModel;
import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel;
import com.welretix.ui.main.online_store.checkout.PaymentSummaryActivity;
import com.welretix.utils.ProgressButtonHelper;
import com.welretix.utils.Status;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Observes the checkout screen's LiveData; {@code kind} selects which result is handled:
 * 0 = order, 1 = selected courier service, 2 = main address, otherwise = shipment districts.
 */
public final class CheckoutDirectlyObserver implements Observer<Object> {
    /**
     * Set once at construction and never changed, so one instance always handles the same kind of
     * value.
     */
    public final int kind;
    /**
     * Owner of the binding and of the shared checkout state that every handler reads and writes.
     */
    public final CheckoutDirectlyActivity activity;

    public CheckoutDirectlyObserver(CheckoutDirectlyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Casts value to the type its kind expects. Kinds 0 and 2 dereference it at once, so only the
     * default kind accepts a null MainResponse, and kind 1 treats null as no courier chosen.
     */
    @Override
    public final void onChanged(Object value) {
        // Every error dialog in this method uses this error notification type.
        NotifType type = NotifType.NOTIF_ERROR;
        int kind = this.kind;
        String empty = "";
        int gone = View.GONE;
        CheckoutDirectlyActivity activity  = this.activity;
        Integer price = null;
        switch (kind) {
            case 0 -> {
                MainResponse mainResponse = (MainResponse) value;
                int initialZero = CheckoutDirectlyActivity.INITIAL_ZERO;
                Log.d(
                        "intenttest",
                        "observeOrderResponse: " + mainResponse.status
                );

                ActivityCheckoutDirectlyBinding binding = activity.binding;

                // Status drives the buy button: LOADING shows its progress indicator, while
                // SUCCESS and ERROR restore the label before acting on the result.
                switch (mainResponse.status) {
                    case SUCCESS -> {
                        AppCompatButton btnBuy = binding.btnBuy;
                        DrawableButtonExtensionsKt.hideProgress(btnBuy, "Bayar");

                        // The payload comes wrapped. A null wrapper or a null taken value ends the
                        // handler without navigation, leaving only the restored button.
                        SingleUseValue singleUse = (SingleUseValue) mainResponse.data;
                        if (singleUse != null) {
                            OrderOnlineStoreResponse response =
                                    (OrderOnlineStoreResponse) singleUse.takeValue();
                            if (response != null) {
                                Intent intent;
                                {
                                    // The payment summary screen receives the order response, a
                                    // fixed product code and the direct-buy flag set to true,
                                    // under these three keys.
                                    intent = new Intent(
                                            activity,
                                            PaymentSummaryActivity.class
                                    );

                                    Log.d(
                                            "intenttest",
                                            "observeOrderResponse: " + response
                                    );

                                    intent.putExtra(
                                            "KEY_ORDER_RESPONSE",
                                            response
                                    );

                                    intent.putExtra(
                                            "KEY_PRODUCT_CODE",
                                            "TOORDER"
                                    );

                                    Log.d(
                                            "intenttest",
                                            "observeOrderResponse: TOORDER"
                                    );

                                    intent.putExtra(
                                            "KEY_IS_DIRECT_BUY",
                                            true
                                    );

                                    activity.startActivity(intent);
                                }
                            }
                        }
                    }

                    case ERROR -> {
                        AppCompatButton btnBuy = binding.btnBuy;
                        DrawableButtonExtensionsKt.hideProgress(btnBuy, "Bayar");

                        // Shows the server message in an error dialog under the dialog's own tag,
                        // and no navigation happens.
                        CustomDialogFragment dialogFragment = new CustomDialogFragment(
                                mainResponse.message,
                                type, null, null, null, false, 124
                        );
                        FragmentManager fragmentManager =
                                activity.getSupportFragmentManager();

                        dialogFragment.show(
                                fragmentManager,
                                dialogFragment.dialogTag
                        );
                    }

                    case LOADING -> {
                        AppCompatButton btnBuy = binding.btnBuy;
                        ProgressButtonHelper.showLoading(btnBuy);
                    }
                }
            }

            case 1 -> {
                ItemCourierService service = (ItemCourierService) value;
                int initialZero = CheckoutDirectlyActivity.INITIAL_ZERO;
                ActivityCheckoutDirectlyBinding binding = activity.binding;
                View txtChooseShipping = binding.txtChooseShipping;

                // A null service means no courier is chosen, so the choose-shipping prompt shows
                // and the detail line hides; a non-null service swaps them.
                boolean isNull = (service == null);

                txtChooseShipping.setVisibility(
                        isNull ? View.VISIBLE : View.GONE
                );
                TextView tvDetailShipment = binding.tvDetailShipment;
                tvDetailShipment.setVisibility(
                        (service != null) ? View.VISIBLE : gone
                );
                // Stored even when null, so the activity's courier state always matches the last
                // value seen.
                activity.setCourierService(service);
                TextView tvShippingPrice = binding.tvShippingPrice;
                if (service != null) {
                    int detailShipment = StringIds.detail_shipment;
                    Object[] args = new Object[4];
                    args[0] = service.getPrefix();
                    args[1] = service.getService();
                    List<ItemServiceCost> costs = service.getCost();
                    ItemServiceCost firstCost;
                    String etd;
                    String etdText;
                    // Only the first cost entry is read, and the list needs at least one element
                    // because get(0) throws on an empty list. The estimate drops the word hari in
                    // any case, so an etd of 2-3 HARI becomes 2-3 with a trailing space.
                    if (costs != null && (firstCost = costs.get(0)) != null && (etd = firstCost.getEtd()) != null) {
                        etdText = kotlin.text.StringsKt.replace(etd, "hari", "", true);
                    } else {
                        etdText = null;
                    }
                    args[2] = etdText;
                    List<ItemServiceCost> costs2 = service.getCost();
                    ItemServiceCost firstCost2;
                    Integer costValue;
                    if (costs2 != null && (firstCost2 = costs2.get(0)) != null) {
                        costValue = firstCost2.getValue();
                    } else {
                        costValue = null;
                    }
                    // A missing cost leaves the fourth format argument empty, while a cost of
                    // 15000 becomes Rp. 15000.
                    args[3] = costValue == null ? "" : "Rp. " + costValue;
                    String string = activity.getString(detailShipment, args);
                    tvDetailShipment.setText(string);
                    // The subtotal comes from the activity, and the shipping price line shows it
                    // added to the shipping cost.
                    int subtotal = activity.getSubtotal();
                    List<ItemServiceCost> costs3 = service.getCost();
                    if (costs3 != null) {
                        ItemServiceCost firstCost3 = costs3.get(0);
                        if (firstCost3 != null) {
                            price = firstCost3.getValue();
                        }
                    }

                    // The first cost's value is required here. A service without one throws
                    // NullPointerException after the detail text is set but before the price text
                    // or the buy button change.
                    Objects.requireNonNull(price);
                    // Worked example: a cost of 15000 and a subtotal of 100000 put Rp. 115000 in
                    // the shipping price line.
                    Integer total = price + subtotal;
                    tvShippingPrice.setText(total != null ? "Rp. " + total : empty);
                    // The buy button is enabled only here, once a priced courier is shown; a null
                    // service leaves its enabled state as it was.
                    binding.btnBuy.setEnabled(true);
                } else {
                    // A dash stands in for the price while no courier is chosen.
                    tvShippingPrice.setText("-");
                }
            }

            case 2 -> {
                MainResponse mainResponse = (MainResponse) value;
                int initialZero = CheckoutDirectlyActivity.INITIAL_ZERO;
                // The stored address is cleared on every status, so during loading or after an
                // error the district handler has no address to match.
                activity.setAddressBook(null);
                switch (mainResponse.status) {
                    case SUCCESS -> {
                        ActivityCheckoutDirectlyBinding binding = activity.binding;
                        View layoutLoading = binding.layoutLoading;
                        // Success and error both hide the loader and re-enable the address and
                        // courier buttons that LOADING disabled.
                        layoutLoading.setVisibility(View.GONE);
                        binding.btnChangeAddress.setEnabled(true);
                        binding.btnChooseCourier.setEnabled(true);
                        MainAddressBookResponse response = (MainAddressBookResponse) mainResponse.data;
                        // Only a response that carries address data is stored and followed up;
                        // otherwise the stored address stays null.
                        if ((response != null ? response.getData() : null) != null) {
                            activity.setAddressBook(response.getData());
                            AddressBookViewModel viewModel = activity.getAddressBookViewModel();
                            String customerId = activity.getCustomerId();
                            // The customer id and access token must be set on the activity,
                            // because a null in either throws NullPointerException before the
                            // district fetch starts.
                            Objects.requireNonNull(customerId);
                            String id = response.getData().getProvince_id();
                            String cityId = response.getData().getCity_id();
                            // The request carries the customer id together with the province and
                            // city ids of the new address.
                            DistrictRequest request = new DistrictRequest("", customerId, id, cityId);
                            String accessToken = activity.getAccessToken();
                            Objects.requireNonNull(accessToken);
                            viewModel.fetchShipmentDistrict(request, accessToken);
                            // Resets the courier price result to null after each new main address.
                            // postValue delivers the reset on the main thread later, not
                            // immediately.
                            activity.getCheckoutViewModel().getCourierPriceResult().postValue(null);
                        }
                    }

                    case LOADING -> {
                        ActivityCheckoutDirectlyBinding binding = activity.binding;
                        View layoutLoading = binding.layoutLoading;
                        layoutLoading.setVisibility(View.VISIBLE);
                        binding.btnChangeAddress.setEnabled(false);
                        binding.btnChooseCourier.setEnabled(false);
                    }

                    case ERROR -> {
                        ActivityCheckoutDirectlyBinding binding = activity.binding;
                        View layoutLoading = binding.layoutLoading;
                        layoutLoading.setVisibility(View.GONE);
                        binding.btnChangeAddress.setEnabled(true);
                        binding.btnChooseCourier.setEnabled(true);
                        CustomDialogFragment dialogFragment = new CustomDialogFragment(
                                mainResponse.message,
                                type, null, null, null, false, 124
                        );
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        dialogFragment.show(fragmentManager, dialogFragment.dialogTag);
                    }
                }
            }

            default -> {
                MainResponse mainResponse = (MainResponse) value;
                int initialZero = CheckoutDirectlyActivity.INITIAL_ZERO;
                Status status;
                // A null response or a null status makes this handler do nothing.
                if (mainResponse != null) {
                    status = mainResponse.status;
                } else {
                    status = null;
                }

                if (status != null) {
                    switch (status) {
                        // The main-address label hides while districts load and shows again on
                        // success or error.
                        case LOADING -> {
                            ActivityCheckoutDirectlyBinding binding = activity.binding;
                            View layoutLoading = binding.layoutLoading;
                            layoutLoading.setVisibility(View.VISIBLE);
                            View txtIsMainAddress = binding.txtIsMainAddress;
                            txtIsMainAddress.setVisibility(View.GONE);
                        }
                        case SUCCESS -> {
                            ActivityCheckoutDirectlyBinding binding = activity.binding;
                            View layoutLoading = binding.layoutLoading;
                            layoutLoading.setVisibility(View.GONE);
                            binding = activity.binding;
                            View txtIsMainAddress = binding.txtIsMainAddress;
                            txtIsMainAddress.setVisibility(View.VISIBLE);
                            ShipmentDistrictResponse response = (ShipmentDistrictResponse) mainResponse.data;
                            if (response != null) {
                                Iterable data = response.getData();
                                if (data != null) {
                                    // Each district is checked. The loop does not stop at a match,
                                    // so if several share the stored address's district id, the
                                    // last one's texts and selection remain.
                                    Iterator it = data.iterator();

                                    while (it.hasNext()) {
                                        ItemShipmentDistrict district = (ItemShipmentDistrict) it.next();
                                        // With no stored address nothing matches, and the address
                                        // texts are left untouched.
                                        ItemAddressBook addressBook = activity.getAddressBook();
                                        if (addressBook != null && Objects.equals(addressBook.getDistrict_id(), district.getDistrict_id())) {
                                            binding = activity.binding;
                                            View mainAddressLabel = binding.txtIsMainAddress;
                                            ItemAddressBook currentAddress = activity.getAddressBook();
                                            // After the label is shown above, it stays visible
                                            // only when is_main_address equals the string 1.
                                            mainAddressLabel.setVisibility(Objects.equals(currentAddress != null ? currentAddress.is_main_address() : null, "1") ? View.VISIBLE : View.GONE);
                                            int nameWithAddress = StringIds.name_with_address;
                                            // The name line combines address type, receiver name
                                            // and phone number, and any missing field is passed as
                                            // null.
                                            Object[] args = new Object[3];
                                            ItemAddressBook addressBook0 = activity.getAddressBook();
                                            args[0] = addressBook0 != null ? addressBook0.getAddress_type() : null;
                                            ItemAddressBook addressBook1 = activity.getAddressBook();
                                            args[1] = addressBook1 != null ? addressBook1.getReceiver_name() : null;
                                            ItemAddressBook addressBook2 = activity.getAddressBook();
                                            args[2] = addressBook2 != null ? addressBook2.getPhone_number() : null;
                                            String nameWithAddressText = activity.getString(nameWithAddress, args);
                                            binding.tvNameWithAddress.setText(nameWithAddressText);
                                            int fullAddressShopDirectly = StringIds.full_address_shop_directly;
                                            // The full address joins the street address from the
                                            // book with the district's name, type, city and
                                            // province, then the book's postal code.
                                            args = new Object[6];
                                            ItemAddressBook addressBook3 = activity.getAddressBook();
                                            args[0] = addressBook3 != null ? addressBook3.getAddress() : null;
                                            args[1] = district.getDistrict_name();
                                            args[2] = district.getType();
                                            args[3] = district.getCity();
                                            args[4] = district.getProvince();
                                            ItemAddressBook addressBook4 = activity.getAddressBook();
                                            args[5] = addressBook4 != null ? addressBook4.getPostal_code() : null;
                                            String string = activity.getString(fullAddressShopDirectly, args);
                                            binding.tvFullAddress.setText(string);
                                            CheckoutOSViewModel checkoutViewModel = activity.getCheckoutViewModel();
                                            String districtId = district.getDistrict_id();
                                            // Sets the selected courier value to the matched
                                            // district id. setValue works synchronously and needs
                                            // the main thread, which is where LiveData observers
                                            // run.
                                            checkoutViewModel.getSelectedCourier().setValue(districtId);
                                        }
                                    }
                                }
                            }
                        }
                        case ERROR -> {
                            ActivityCheckoutDirectlyBinding binding = activity.binding;
                            View layoutLoading = binding.layoutLoading;
                            layoutLoading.setVisibility(View.GONE);
                            binding = activity.binding;
                            View txtIsMainAddress = binding.txtIsMainAddress;
                            txtIsMainAddress.setVisibility(View.VISIBLE);
                            // The error dialog shows the server message, and the address texts
                            // keep whatever they held before.
                            CustomDialogFragment dialogFragment = new CustomDialogFragment
                                    (mainResponse.message, type, null, null, null, false, 124);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            dialogFragment.show(fragmentManager, dialogFragment.dialogTag);
                        }
                    }
                }
            }
        }

    }
}
