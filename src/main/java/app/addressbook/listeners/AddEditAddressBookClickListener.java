/*
 * Handles the two buttons of the add/edit address form: one action closes the screen, the other
 * submits the form. Submitting reads every form field and matches the typed province, city and
 * district names against the lists the activity last loaded. It then checks the required text
 * fields before the three place selections, and the first failing check shows an error dialog.
 * When all checks pass, it builds one request, carrying the stored address id only when editing,
 * and hands it with the access token to the view model. It reads the activity's fields and assigns
 * none of them.
 */
package app.addressbook.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.addressbook.databinding.AddEditAddressBookBinding;
import app.res.StringIds;

import com.welretix.model.request.AddressBookRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.model.response.ItemShipmentCity;
import com.welretix.model.response.ItemShipmentDistrict;
import com.welretix.model.response.ItemShipmentProvinces;
import com.welretix.model.response.ShipmentCityResponse;
import com.welretix.model.response.ShipmentDistrictResponse;
import com.welretix.model.response.ShipmentProvinceResponse;
import com.welretix.ui.addressBook.AddEditAddressBookActivity;
import com.welretix.ui.addressBook.AddressBookViewModel;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.List;

public final class AddEditAddressBookClickListener implements View.OnClickListener {

    /**
     * 0 closes the activity; any other value submits the form.
     */
    public final int action;
    /**
     * Activity whose ids, token, binding, loaded place lists and edit state are read on each
     * click; the listener keeps no state of its own.
     */
    public final AddEditAddressBookActivity activity;

    public AddEditAddressBookClickListener(AddEditAddressBookActivity addEditAddressBookActivity, int action) {
        this.action = action;
        this.activity = addEditAddressBookActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomDialogFragment customDialogFragment;
        switch (this.action) {
            case 0: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            default: {
                final AddEditAddressBookActivity addEditAddressBookActivity = this.activity;
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addEditAddressBookActivity, "this$0");
                String value = addEditAddressBookActivity.userId;
                // A missing or empty user id or access token makes the click do nothing at all,
                // with no message, since both are needed for the request sent at the end.
                if ((value == null || value.length() == 0) || (value = addEditAddressBookActivity.accessToken) == null || value.length() == 0) {
                    return;
                }
                AddEditAddressBookBinding binding = addEditAddressBookActivity.binding;
                // An unset binding throws here instead of reading fields, so this button must only
                // be clicked after the activity has set up its layout.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String receiverName = ((EditText) binding.receiverName).getText().toString();
                String phoneNumber = ((EditText) binding.phoneNumber).getText().toString();
                String addressType = ((EditText) binding.addressType).getText().toString();
                String provinceName = ((AppCompatAutoCompleteTextView) binding.province).getText().toString();
                // The city entry holds the type first, then the name
                List cityParts = kotlin.text.StringsKt.split(((AppCompatAutoCompleteTextView) binding.city).getText().toString(), new String[]{" "}, false, 0);
                int receiverNameEmpty = 1;
                String cityType;
                // Example: "Kota Bandung Barat" splits into three words, giving type "Kota" and,
                // from the loop below, name "Bandung Barat". A single word such as "Bandung"
                // leaves both type and name empty, so the city lookup then compares against empty
                // strings.
                if (cityParts.size() > 1) {
                    cityType = kotlin.text.StringsKt.trim((String) cityParts.get(0)).toString();
                } else {
                    cityType = "";
                }
                StringBuilder cityName = new StringBuilder();
                int index = 1;
                while (index < cityParts.size()) {
                    // Each later word is joined back in order with a trailing space, which the
                    // trim below removes.
                    cityName.append((String) cityParts.get(index) + ' ');
                    index++;
                }
                String cityNameText = "";
                if (cityParts.size() > 1) {
                    cityNameText = cityName.toString();
                    Intrinsics.checkNotNullExpressionValue(cityNameText, "strBuilder.toString()");
                    cityNameText = kotlin.text.StringsKt.trim(cityNameText).toString();
                }
                String districtName = ((AppCompatAutoCompleteTextView) binding.district).getText().toString();
                String address = ((EditText) binding.address).getText().toString();
                String postalCode = ((EditText) binding.postalCode).getText().toString();
                // The main-address flag is sent as the string "1" or "0".
                String mainAddress = ((AppCompatCheckBox) binding.mainCheckBox).isChecked() ? "1" : "0";
                ShipmentProvinceResponse provinceResponse = addEditAddressBookActivity.province;
                ItemShipmentProvinces selectedProvince = null;
                // Each of the three lookups scans its whole list without stopping and keeps the
                // last exact match; if the list was never loaded or has no data, the selection
                // stays null.
                if (provinceResponse != null) {
                    Iterable provinces = provinceResponse.getData();
                    ItemShipmentProvinces matchedProvince = null;
                    if (provinces != null) {
                        for (ItemShipmentProvinces itemShipmentProvinces : (Iterable<ItemShipmentProvinces>) provinces) {
                            if (Intrinsics.areEqual(itemShipmentProvinces.getProvince(), provinceName)) {
                                matchedProvince = itemShipmentProvinces;
                            }
                        }
                    }
                    selectedProvince = matchedProvince;
                }
                ShipmentCityResponse cityResponse = addEditAddressBookActivity.city;
                ItemShipmentCity selectedCity = null;
                if (cityResponse != null) {
                    Iterable cities = cityResponse.getData();
                    if (cities != null) {
                        for (ItemShipmentCity itemShipmentCity : (Iterable<ItemShipmentCity>) cities) {
                            // A city matches only when both its name and its type equal the two
                            // parts parsed from the text field.
                            if (Intrinsics.areEqual(itemShipmentCity.getCity_name(), cityNameText) && Intrinsics.areEqual(itemShipmentCity.getType(), cityType)) {
                                selectedCity = itemShipmentCity;
                            }
                        }
                    }
                }
                ShipmentDistrictResponse districtResponse = addEditAddressBookActivity.district;
                ItemShipmentDistrict selectedDistrict = null;
                if (districtResponse != null) {
                    Iterable districts = districtResponse.getData();
                    if (districts != null) {
                        for (ItemShipmentDistrict itemShipmentDistrict : (Iterable<ItemShipmentDistrict>) districts) {
                            if (Intrinsics.areEqual(itemShipmentDistrict.getDistrict_name(), districtName)) {
                                selectedDistrict = itemShipmentDistrict;
                            }
                        }
                    }
                }
                if (receiverName.length() != 0) {
                    receiverNameEmpty = 0;
                }
                // Text fields are checked first, so an empty field reports the input-required
                // message even when the places are also invalid. The province, city and district
                // text is not checked for emptiness; an unmatched entry fails the selector check
                // instead.
                if (receiverNameEmpty != 0 || phoneNumber.length() == 0 || addressType.length() == 0 || address.length() == 0 || postalCode.length() == 0) {
                    String message = addEditAddressBookActivity.getString(StringIds.input_required);
                    customDialogFragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                } else if (selectedProvince == null || selectedCity == null || selectedDistrict == null) {
                    String message = addEditAddressBookActivity.getString(StringIds.address_selector_not_valid);
                    customDialogFragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                } else {
                    // Edit mode takes effect only when an existing address was also passed in;
                    // with the flag set but no address, the form is sent as a new address.
                    boolean isEdit = addEditAddressBookActivity.isEditMode && addEditAddressBookActivity.addressBook != null;
                    AddressBookRequest request;
                    if (isEdit) {
                        String userId = addEditAddressBookActivity.userId;
                        // Each id is required; a matched item with a null id makes the check throw
                        // rather than send an incomplete request.
                        Intrinsics.checkNotNull(userId);
                        String provinceId = selectedProvince.getProvince_id();
                        Intrinsics.checkNotNull(provinceId);
                        String cityId = selectedCity.getCity_id();
                        Intrinsics.checkNotNull(cityId);
                        String districtId = selectedDistrict.getDistrict_id();
                        Intrinsics.checkNotNull(districtId);
                        ItemAddressBook addressBook = addEditAddressBookActivity.addressBook;
                        String addressId = addressBook != null ? addressBook.getAddress_id() : null;
                        Intrinsics.checkNotNull(addressId);
                        // The edit request carries the existing address id as its last value,
                        // where the create request below passes null.
                        request = new AddressBookRequest(userId, receiverName, phoneNumber, addressType, address, provinceId, cityId, districtId, postalCode, mainAddress, addressId);
                    } else {
                        String userId = addEditAddressBookActivity.userId;
                        Intrinsics.checkNotNull(userId);
                        String provinceId = selectedProvince.getProvince_id();
                        Intrinsics.checkNotNull(provinceId);
                        String cityId = selectedCity.getCity_id();
                        Intrinsics.checkNotNull(cityId);
                        String districtId = selectedDistrict.getDistrict_id();
                        Intrinsics.checkNotNull(districtId);
                        request = new AddressBookRequest(userId, receiverName, phoneNumber, addressType, address, provinceId, cityId, districtId, postalCode, mainAddress, null);
                    }
                    AddressBookViewModel viewModel = addEditAddressBookActivity.getViewModel();
                    String accessToken = addEditAddressBookActivity.accessToken;
                    Intrinsics.checkNotNull(accessToken);
                    // isEdit is passed along so the view model gets the same create-or-edit choice
                    // used to build the request. Returning skips the dialog code below, which only
                    // the two error branches reach.
                    viewModel.createUpdateAddress(request, accessToken, isEdit);
                    return;
                }
                // Only the two validation failures reach this point, each with its own error
                // dialog.
                FragmentManager fragmentManager = addEditAddressBookActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                customDialogFragment.show(fragmentManager, customDialogFragment.getTag());
            }
        }
    }
}
