/*
 * Reacts to a pick in the province or city drop-down of the add/edit form by loading the next
 * level of places. Both branches need a user id and access token and find the one loaded item
 * whose text equals the picked entry. They then clear the dependent text fields and view-model
 * lists and ask the view model to fetch cities for a province or districts for a city. A pick that
 * matches no loaded item, or more than one, throws instead of fetching.
 */
package app.addressbook.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

import app.addressbook.databinding.AddEditAddressBookBinding;

import com.welretix.model.request.DistrictRequest;
import com.welretix.model.request.RegencyRequest;
import com.welretix.model.response.ItemShipmentCity;
import com.welretix.model.response.ItemShipmentProvinces;
import com.welretix.model.response.ShipmentCityResponse;
import com.welretix.model.response.ShipmentProvinceResponse;
import com.welretix.ui.addressBook.AddEditAddressBookActivity;
import com.welretix.ui.addressBook.AddressBookViewModel;

import java.util.List;
import java.util.NoSuchElementException;

public final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 handles a city pick; any other value handles a province pick.
     */
    public final int action;
    public final AddEditAddressBookActivity activity;
    /**
     * The drop-down whose current text is read; the position and id passed with the click are not
     * used.
     */
    public final AppCompatAutoCompleteTextView textView;

    public AutoCompleteItemClickListener(AddEditAddressBookActivity addEditAddressBookActivity, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, int action) {
        this.action = action;
        this.activity = addEditAddressBookActivity;
        this.textView = appCompatAutoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppCompatAutoCompleteTextView autoCompleteTextView = this.textView;
        AddEditAddressBookActivity addEditAddressBookActivity = this.activity;
        switch (this.action) {
            case 0: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addEditAddressBookActivity, "this$0");
                Intrinsics.checkNotNullParameter(autoCompleteTextView, "$this_with");
                // Only null is rejected here; an empty id or token still goes on to the lookup,
                // unlike the form's submit check.
                if (addEditAddressBookActivity.userId != null && addEditAddressBookActivity.accessToken != null) {
                    // The city entry holds the type first, then the name
                    List cityParts = kotlin.text.StringsKt.split(autoCompleteTextView.getText().toString(), new String[]{" "}, false, 0);
                    // split returns at least one element, so the first always exists, even for
                    // empty text; for example "Kota Bandung" gives type "Kota" and name "Bandung".
                    String cityType = kotlin.text.StringsKt.trim((String) cityParts.get(0)).toString();
                    StringBuilder cityName = new StringBuilder();
                    int size = cityParts.size();
                    for (int index = 1; index < size; index++) {
                        cityName.append((String) cityParts.get(index) + " ");
                    }
                    ShipmentCityResponse cityResponse = addEditAddressBookActivity.city;
                    // The city list must have been loaded before a city can be picked; otherwise
                    // this throws.
                    if (cityResponse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cityResponse");
                        throw null;
                    }
                    Iterable cities = cityResponse.getData();
                    ItemShipmentCity selectedCity;
                    if (cities != null) {
                        boolean found = false;
                        Object match = null;
                        // Unlike the submit handler, which keeps the last match, this search
                        // demands exactly one city with that name and type. A second match throws
                        // IllegalArgumentException and no match throws NoSuchElementException, in
                        // both cases before any request is made.
                        for (Object element : cities) {
                            ItemShipmentCity itemShipmentCity = (ItemShipmentCity) element;
                            String itemCityName = itemShipmentCity.getCity_name();
                            String cityNameText = cityName.toString();
                            Intrinsics.checkNotNullExpressionValue(cityNameText, "cityName.toString()");
                            // The trim removes the trailing space the loop above leaves after the
                            // last word.
                            if (Intrinsics.areEqual(itemCityName, kotlin.text.StringsKt.trim(cityNameText).toString())
                                    && Intrinsics.areEqual(itemShipmentCity.getType(), cityType)) {
                                if (found) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                match = element;
                                found = true;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        selectedCity = (ItemShipmentCity) match;
                    } else {
                        // A loaded response without data gives no city, and the district request
                        // below is then built with null province and city ids.
                        selectedCity = null;
                    }
                    String userId = addEditAddressBookActivity.userId;
                    Intrinsics.checkNotNull(userId);
                    String provinceId = selectedCity != null ? selectedCity.getProvince_id() : null;
                    String cityId = selectedCity != null ? selectedCity.getCity_id() : null;
                    DistrictRequest request = new DistrictRequest("", userId, provinceId, cityId);
                    AddEditAddressBookBinding binding = addEditAddressBookActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatAutoCompleteTextView) binding.district).getText().clear();
                    addEditAddressBookActivity.getViewModel().getShipmentDistricts().setValue(null);
                    AddressBookViewModel viewModel = addEditAddressBookActivity.getViewModel();
                    String accessToken = addEditAddressBookActivity.accessToken;
                    Intrinsics.checkNotNull(accessToken);
                    viewModel.fetchShipmentDistrict(request, accessToken);
                }
                return;
            }
            default: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addEditAddressBookActivity, "this$0");
                Intrinsics.checkNotNullParameter(autoCompleteTextView, "$this_with");
                if (addEditAddressBookActivity.userId != null && addEditAddressBookActivity.accessToken != null) {
                    // The province text must equal a province name exactly; no splitting is done
                    // here.
                    String provinceName = autoCompleteTextView.getText().toString();
                    ShipmentProvinceResponse provinceResponse = addEditAddressBookActivity.province;
                    if (provinceResponse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("provinceResponse");
                        throw null;
                    }
                    Iterable provinces = provinceResponse.getData();
                    ItemShipmentProvinces selectedProvince;
                    if (provinces != null) {
                        Object match = null;
                        boolean found = false;
                        // Same exactly-one search as for cities, matched on the province name
                        // alone.
                        for (Object element : provinces) {
                            if (Intrinsics.areEqual(((ItemShipmentProvinces) element).getProvince(), provinceName)) {
                                if (found) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                match = element;
                                found = true;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        selectedProvince = (ItemShipmentProvinces) match;
                    } else {
                        selectedProvince = null;
                    }
                    // A response without data leaves no province and this check throws, so, unlike
                    // the city branch, a missing list stops here instead of building a request.
                    Intrinsics.checkNotNull(selectedProvince);
                    String provinceId = selectedProvince.getProvince_id();
                    String userId = addEditAddressBookActivity.userId;
                    Intrinsics.checkNotNull(userId);
                    RegencyRequest request = new RegencyRequest(provinceId, userId);
                    AddEditAddressBookBinding binding = addEditAddressBookActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatAutoCompleteTextView) binding.city).getText().clear();
                    AddEditAddressBookBinding currentBinding = addEditAddressBookActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatAutoCompleteTextView) currentBinding.district).getText().clear();
                    addEditAddressBookActivity.getViewModel().getShipmentCities().setValue(null);
                    addEditAddressBookActivity.getViewModel().getShipmentDistricts().setValue(null);
                    AddressBookViewModel viewModel = addEditAddressBookActivity.getViewModel();
                    String accessToken = addEditAddressBookActivity.accessToken;
                    Intrinsics.checkNotNull(accessToken);
                    viewModel.fetchShipmentCity(request, accessToken);
                }
                return;
            }
        }
    }
}
