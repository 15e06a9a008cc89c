package app.addressbook.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import c9.b_2;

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

/**
 * Reacts to a pick from a suggestion list. Action 0 handles a city pick. Any other value handles a
 * province pick. Each clears the dependent fields and loads the next level.
 */
public final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {

    public final int action;
    public final AddEditAddressBookActivity activity;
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
                b_2.k("this$0", addEditAddressBookActivity);
                b_2.k("$this_with", autoCompleteTextView);
                // Without a user id or access token the pick is ignored and the dependent fields
                // are left as they are.
                if (addEditAddressBookActivity.userId != null && addEditAddressBookActivity.accessToken != null) {
                    // The city entry holds the type first, then the name
                    List cityParts = kotlin.text.b_2.d1(autoCompleteTextView.getText().toString(), new String[]{" "}, 0, 6);
                    // Unlike the submit path, a single word here becomes the type, and the name is
                    // empty.
                    String cityType = kotlin.text.b_2.h1((String) cityParts.get(0)).toString();
                    StringBuilder cityName = new StringBuilder();
                    int size = cityParts.size();
                    for (int index = 1; index < size; index++) {
                        cityName.append((String) cityParts.get(index) + " ");
                    }
                    ShipmentCityResponse cityResponse = addEditAddressBookActivity.city;
                    // A pick made before any city list was loaded throws instead of returning.
                    if (cityResponse == null) {
                        b_2.r0("cityResponse");
                        throw null;
                    }
                    Iterable cities = cityResponse.getData();
                    ItemShipmentCity selectedCity;
                    if (cities != null) {
                        boolean found = false;
                        Object match = null;
                        // Exactly one city must match both name and type. No match throws
                        // NoSuchElementException, and a second match throws
                        // IllegalArgumentException. Nothing here catches either.
                        for (Object element : cities) {
                            ItemShipmentCity itemShipmentCity = (ItemShipmentCity) element;
                            String itemCityName = itemShipmentCity.getCity_name();
                            String cityNameText = cityName.toString();
                            b_2.i("cityName.toString()", cityNameText);
                            if (b_2.b(itemCityName, kotlin.text.b_2.h1(cityNameText).toString())
                                    && b_2.b(itemShipmentCity.getType(), cityType)) {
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
                        // With no city data the district request goes out with null province and
                        // city ids.
                        selectedCity = null;
                    }
                    String userId = addEditAddressBookActivity.userId;
                    b_2.f(userId);
                    String provinceId = selectedCity != null ? selectedCity.getProvince_id() : null;
                    String cityId = selectedCity != null ? selectedCity.getCity_id() : null;
                    DistrictRequest request = new DistrictRequest("", userId, provinceId, cityId);
                    AddEditAddressBookBinding binding = addEditAddressBookActivity.binding;
                    if (binding == null) {
                        b_2.r0("binding");
                        throw null;
                    }
                    ((AppCompatAutoCompleteTextView) binding.district).getText().clear();
                    addEditAddressBookActivity.getViewModel().districtResult.h(null);
                    AddressBookViewModel viewModel = addEditAddressBookActivity.getViewModel();
                    String accessToken = addEditAddressBookActivity.accessToken;
                    b_2.f(accessToken);
                    viewModel.loadDistricts(request, accessToken);
                }
                return;
            }
            default: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                b_2.k("this$0", addEditAddressBookActivity);
                b_2.k("$this_with", autoCompleteTextView);
                if (addEditAddressBookActivity.userId != null && addEditAddressBookActivity.accessToken != null) {
                    String provinceName = autoCompleteTextView.getText().toString();
                    ShipmentProvinceResponse provinceResponse = addEditAddressBookActivity.province;
                    if (provinceResponse == null) {
                        b_2.r0("provinceResponse");
                        throw null;
                    }
                    Iterable provinces = provinceResponse.getData();
                    ItemShipmentProvinces selectedProvince;
                    if (provinces != null) {
                        Object match = null;
                        boolean found = false;
                        // The province name must match exactly one entry, or the same two
                        // exceptions as the city lookup are thrown.
                        for (Object element : provinces) {
                            if (b_2.b(((ItemShipmentProvinces) element).getProvince(), provinceName)) {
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
                    b_2.f(selectedProvince);
                    String provinceId = selectedProvince.getProvince_id();
                    String userId = addEditAddressBookActivity.userId;
                    b_2.f(userId);
                    RegencyRequest request = new RegencyRequest(provinceId, userId);
                    AddEditAddressBookBinding binding = addEditAddressBookActivity.binding;
                    if (binding == null) {
                        b_2.r0("binding");
                        throw null;
                    }
                    ((AppCompatAutoCompleteTextView) binding.city).getText().clear();
                    AddEditAddressBookBinding currentBinding = addEditAddressBookActivity.binding;
                    if (currentBinding == null) {
                        b_2.r0("binding");
                        throw null;
                    }
                    ((AppCompatAutoCompleteTextView) currentBinding.district).getText().clear();
                    addEditAddressBookActivity.getViewModel().cityResult.h(null);
                    addEditAddressBookActivity.getViewModel().districtResult.h(null);
                    AddressBookViewModel viewModel = addEditAddressBookActivity.getViewModel();
                    String accessToken = addEditAddressBookActivity.accessToken;
                    b_2.f(accessToken);
                    viewModel.loadRegencies(request, accessToken);
                }
                return;
            }
        }
    }
}
