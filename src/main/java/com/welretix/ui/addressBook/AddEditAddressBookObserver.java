/*
 * Reacts to LiveData values for the address form; the kind chosen at construction selects one of
 * four handlers. One handler consumes a single-use save result and drives the save button's
 * loading state and a notification dialog. The other three fill the district, province and city
 * pickers from shipment responses, store each response on the activity, and pre-fill the picker
 * text when the edited address already holds a matching id. Every handler reads the activity's
 * binding and throws if it has not been set yet.
 */
package com.welretix.ui.addressBook;

import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.response.ItemAddressBook;
import com.welretix.model.response.ItemShipmentCity;
import com.welretix.model.response.ItemShipmentDistrict;
import com.welretix.model.response.ItemShipmentProvinces;
import com.welretix.model.response.ShipmentCityResponse;
import com.welretix.model.response.ShipmentDistrictResponse;
import com.welretix.model.response.ShipmentProvinceResponse;
import com.welretix.utils.LoadingUtils;
import com.welretix.utils.Status;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.addressbook.databinding.AddEditAddressBookBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;


import app.res.LayoutIds;
import app.res.StringIds;

import app.response.MainResponse;
import app.response.SingleUseValue;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

/**
 * Observer for the add/edit address book screen; the kind selects whether it handles
 * the save result (0), districts (1), provinces (2) or cities (any other value).
 */
public final class AddEditAddressBookObserver implements Observer {
    /**
     * Fixed per instance. Values 0, 1 and 2 select their own handlers, and any other value falls
     * through to the city handler.
     */
    public final int kind;
    /**
     * Screen whose binding, address and stored responses the handlers read and write.
     */
    public final AddEditAddressBookActivity activity;

    public AddEditAddressBookObserver(AddEditAddressBookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Compared by identity against the response status in the list handlers.
        Status success = Status.SUCCESS;
        int kind = this.kind;
        AddEditAddressBookActivity activity = this.activity;
        // Each case returns, so exactly one handler runs per value.
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects a SingleUseValue wrapping a MainResponse; any other value
                    // type throws ClassCastException.
                    SingleUseValue event = (SingleUseValue) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null from takeValue ends the handler with no change to the screen.
                    MainResponse response = (MainResponse) event.takeValue();
                    if (response != null) {
                        Status responseStatus = response.status;
                        Log.d("statement address", "observeStatement: " + responseStatus);
                        // Branches on the status ordinal: 0 takes the success path, 1 the error
                        // path, 2 shows loading, and any other ordinal changes nothing.
                        int ordinal = responseStatus.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    AddEditAddressBookBinding binding = activity.binding;
                                    if (binding == null) {
                                        // throwUninitializedPropertyAccessException always throws,
                                        // so the throw null below is never reached. The binding
                                        // must exist before any event arrives.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppCompatButton btnSave = (AppCompatButton) binding.btnSave;
                                    // Throws, naming the expression, if the bound button is null.
                                    Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                                    // Puts the save button into its loading state; the error and
                                    // success paths undo this with hideProgress.
                                    LoadingUtils.showLoading(btnSave);
                                }
                            } else {
                                AppCompatButton btnSave;
                                int textRes;
                                // Error path: the restored label depends on the mode, showing the
                                // change text when editing and the save text when adding.
                                if (activity.isEditMode) {
                                    AddEditAddressBookBinding binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    btnSave = (AppCompatButton) binding.btnSave;
                                    Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                                    textRes = StringIds.change;
                                } else {
                                    AddEditAddressBookBinding binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    btnSave = (AppCompatButton) binding.btnSave;
                                    Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                                    textRes = StringIds.save;
                                }
                                // Stops the progress indicator and restores the chosen label
                                // before the dialog appears.
                                DrawableButtonExtensionsKt.hideProgress(btnSave, textRes);
                                // Shows the server's message in an error notification dialog.
                                CustomDialogFragment fragment = new CustomDialogFragment(response.message, NotifType.NOTIF_ERROR,
                                        null, null, null, false, 124);
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                                fragment.show(fragmentManager, fragment.getTag());
                            }
                        } else {
                            AppCompatButton btnSave;
                            int textRes;
                            // Success path: the same label choice as the error path, followed by a
                            // fixed success message instead of the server text.
                            if (activity.isEditMode) {
                                AddEditAddressBookBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                btnSave = (AppCompatButton) binding.btnSave;
                                Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                                textRes = StringIds.change;
                            } else {
                                AddEditAddressBookBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                btnSave = (AppCompatButton) binding.btnSave;
                                Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                                textRes = StringIds.save;
                            }
                            DrawableButtonExtensionsKt.hideProgress(btnSave, textRes);
                            // The message comes from string resources, not from the response.
                            CustomDialogFragment fragment = new CustomDialogFragment(activity.getString(StringIds.address_has_been_changed),
                                    NotifType.NOTIF_SUCCESS, null, null, null, false, 124);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            fragment.show(fragmentManager, fragment.getTag());
                            LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // Called last, after the success dialog has been shown.
                            activity.launchFinishAfterDelay();
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1 expects a MainResponse whose data is a ShipmentDistrictResponse; a
                    // null value is tolerated here.
                    MainResponse response = (MainResponse) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ShipmentDistrictResponse districtResponse;
                    Collection districts;
                    // Null-safe: a null response and null data both leave districts null.
                    if (response != null && (districtResponse = (ShipmentDistrictResponse) response.data) != null) {
                        districts = districtResponse.getData();
                    } else {
                        districts = null;
                    }
                    // Clears the district picker for a null or empty list, whatever the status, so
                    // earlier options are not left in place.
                    if (districts == null || districts.isEmpty()) {
                        AddEditAddressBookBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatAutoCompleteTextView) binding.actvDistrict).setAdapter(null);
                    }
                    // Null-safe status check; only a success rebuilds the adapter.
                    if ((response != null ? response.status : null) == success) {
                        Object data = response.data;
                        Intrinsics.checkNotNull(data);
                        // Stored on the activity before the list is built.
                        activity.district = (ShipmentDistrictResponse) data;
                        ArrayList list = new ArrayList<>();
                        // Iterates response.data again; this is the same object just stored on the
                        // activity.
                        Iterable items = ((ShipmentDistrictResponse) response.data).getData();
                        if (items != null) {
                            // Each district name is appended in response order. For example, with
                            // ids 5, 7 and 9 and the saved address holding 7, the list has three
                            // names and the text field shows the second.
                            for (ItemShipmentDistrict district : (Iterable<ItemShipmentDistrict>) items) {
                                ItemAddressBook book = activity.addressBook;
                                if (book != null) {
                                    String districtId = book.getDistrict_id();
                                    // An empty or null saved id disables the pre-fill and leaves
                                    // the field text unchanged.
                                    if (districtId != null && districtId.length() != 0) {
                                        ItemAddressBook currentBook = activity.addressBook;
                                        // Compares null-safely, so a district with a null id never
                                        // counts as a match.
                                        if (Intrinsics.areEqual(currentBook != null ? currentBook.getDistrict_id() : null,
                                                district.getDistrict_id())) {
                                            AddEditAddressBookBinding binding = activity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((AppCompatAutoCompleteTextView) binding.actvDistrict).setText(district.getDistrict_name());
                                        }
                                    }
                                }
                                list.add(district.getDistrict_name());
                            }
                        }
                        // The adapter receives every name even when none matched, and replacing it
                        // drops the previous suggestions.
                        ArrayAdapter adapter = new ArrayAdapter<>(activity, LayoutIds.item_spinner_small, list);
                        AddEditAddressBookBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatAutoCompleteTextView) binding.actvDistrict).setAdapter(adapter);
                    }
                    return;
                }
            case 2:
                {
                    MainResponse response = (MainResponse) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Only a success updates the province picker; unlike the district and city
                    // handlers, this one has no step that clears the picker for an empty list.
                    if (response.status == success) {
                        Object data = response.data;
                        Intrinsics.checkNotNull(data);
                        // Stores the response on the activity and keeps it locally for the loop.
                        ShipmentProvinceResponse provinceResponse = activity.province = (ShipmentProvinceResponse) data;
                        ArrayList list = new ArrayList<>();
                        Iterable items = provinceResponse.getData();
                        if (items != null) {
                            // Same pre-fill rule as for districts, matched on province id. If
                            // several items share the saved id, the last one's name stays in the
                            // field.
                            for (ItemShipmentProvinces provinces : (Iterable<ItemShipmentProvinces>) items) {
                                ItemAddressBook book = activity.addressBook;
                                if (book != null) {
                                    String provinceId = book.getProvince_id();
                                    if (provinceId != null && provinceId.length() != 0) {
                                        ItemAddressBook currentBook = activity.addressBook;
                                        if (Intrinsics.areEqual(currentBook != null ? currentBook.getProvince_id() : null,
                                                provinces.getProvince_id())) {
                                            AddEditAddressBookBinding binding = activity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((AppCompatAutoCompleteTextView) binding.actvProvince).setText(provinces.getProvince());
                                        }
                                    }
                                }
                                list.add(provinces.getProvince());
                            }
                        }
                        // Built from every province name, in response order.
                        ArrayAdapter adapter = new ArrayAdapter<>(activity, LayoutIds.item_spinner_small, list);
                        AddEditAddressBookBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatAutoCompleteTextView) binding.actvProvince).setAdapter(adapter);
                    }
                    return;
                }
            default:
                {
                    // Any other kind is treated as a city update and expects a
                    // ShipmentCityResponse in the data.
                    MainResponse response = (MainResponse) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ShipmentCityResponse cityResponse;
                    Collection cities;
                    if (response != null && (cityResponse = (ShipmentCityResponse) response.data) != null) {
                        cities = cityResponse.getData();
                    } else {
                        cities = null;
                    }
                    // Clears the city picker for a null or empty list before the status is
                    // examined.
                    if (cities == null || cities.isEmpty()) {
                        AddEditAddressBookBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatAutoCompleteTextView) binding.actvCity).setAdapter(null);
                    }
                    if ((response != null ? response.status : null) == success) {
                        Object data = response.data;
                        Intrinsics.checkNotNull(data);
                        // Kept on the activity, as the district and province responses are.
                        activity.city = (ShipmentCityResponse) data;
                        ArrayList list = new ArrayList<>();
                        Iterable items = ((ShipmentCityResponse) response.data).getData();
                        if (items != null) {
                            for (ItemShipmentCity city : (Iterable<ItemShipmentCity>) items) {
                                ItemAddressBook book = activity.addressBook;
                                if (book != null) {
                                    String cityId = book.getCity_id();
                                    // Same empty-id rule as the other pickers, written as a length
                                    // greater than zero.
                                    if (cityId != null && cityId.length() > 0) {
                                        ItemAddressBook currentBook = activity.addressBook;
                                        // A null city id on an item never matches the saved id.
                                        if (Intrinsics.areEqual(currentBook != null ? currentBook.getCity_id() : null, city.getCity_id())) {
                                            AddEditAddressBookBinding binding = activity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((AppCompatAutoCompleteTextView) binding.actvCity)
                                                    .setText(city.getType() + " " + city.getCity_name());
                                        }
                                    }
                                }
                                // Each entry joins type and name with a space; for example, type
                                // "City" and name "North" give "City North". The pre-fill above
                                // uses the same format, so the shown text matches an entry. A null
                                // part prints as "null".
                                list.add(city.getType() + " " + city.getCity_name());
                            }
                        }
                        // Replaces the city suggestions with the newly built list.
                        ArrayAdapter adapter = new ArrayAdapter<>(activity, LayoutIds.item_spinner_small, list);
                        AddEditAddressBookBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatAutoCompleteTextView) binding.actvCity).setAdapter(adapter);
                    }
                    return;
                }
        }
    }
}
