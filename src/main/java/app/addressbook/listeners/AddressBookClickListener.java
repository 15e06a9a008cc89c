/*
 * Handles the address list screen's buttons: closing the screen, opening the add/edit screen, and
 * marking the one selected address as the main address. The last action scans the adapter's
 * addresses for exactly one selected entry. It rebuilds a full request from that entry with the
 * main flag set to "1" and sends it to the view model as an edit. It then attaches the observer
 * that handles the result.
 */
package app.addressbook.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds;

import com.welretix.model.request.AddressBookRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.ui.addressBook.AddEditAddressBookActivity;
import com.welretix.ui.addressBook.AddressBookActivity;
import com.welretix.ui.addressBook.AddressBookViewModel;

import java.util.Iterator;

public final class AddressBookClickListener implements View.OnClickListener {

    /**
     * 0 closes the activity, 1 opens the add/edit screen, and any other value sets the selected
     * address as main.
     */
    public final int action;
    public final AddressBookActivity activity;

    public AddressBookClickListener(AddressBookActivity addressBookActivity, int action) {
        this.action = action;
        this.activity = addressBookActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int mode = AddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            case 1: {
                int mode = AddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The intent carries no extras, so no existing address is handed to the add/edit
                // screen.
                this.activity.startActivity(new Intent(this.activity, (Class<?>) AddEditAddressBookActivity.class));
                return;
            }
            default: {
                int mode = AddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AddressAdapter addressAdapter = this.activity.addressAdapter;
                // An adapter that was never set throws here, so this button must not be used
                // before the list has been set up.
                if (addressAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
                    throw null;
                }
                AddressBookActivity addressBookActivity = this.activity;
                Iterator iterator = addressAdapter.addresses.iterator();
                Object selected = null;
                Object candidate = null;
                boolean found = false;
                // Finds the single selected entry: with selections [no, yes, no] the second
                // address is taken; with none selected the loop ends with found false and selected
                // stays null.
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            selected = candidate;
                        }
                        break;
                    }
                    Object next = iterator.next();
                    if (!((ItemAddressBook) next).isSelected()) {
                        continue;
                    }
                    if (found) {
                        // More than one selected address: none is taken
                        break;
                    }
                    candidate = next;
                    found = true;
                }
                ItemAddressBook selectedAddress = (ItemAddressBook) selected;
                // No selection, or more than one, ends here with a short toast and no request.
                if (selectedAddress == null) {
                    Toast.makeText(addressBookActivity, addressBookActivity.getString(StringIds.choose_address_first), 0).show();
                    return;
                }
                AddressBookViewModel viewModel = addressBookActivity.getViewModel();
                String userId = addressBookActivity.userId;
                Intrinsics.checkNotNull(userId);
                // Every field is copied unchanged from the stored address except the main flag,
                // which is forced to "1". The address id is included, and the view model is called
                // with true, the same value the form screen passes when editing.
                AddressBookRequest request = new AddressBookRequest(userId, selectedAddress.getReceiver_name(), selectedAddress.getPhone_number(), selectedAddress.getAddress_type(), selectedAddress.getAddress(), selectedAddress.getProvince_id(), selectedAddress.getCity_id(), selectedAddress.getDistrict_id(), selectedAddress.getPostal_code(), "1", selectedAddress.getAddress_id());
                String accessToken = addressBookActivity.accessToken;
                Intrinsics.checkNotNull(accessToken);
                viewModel.createUpdateAddress(request, accessToken, true);
                // The observer is attached after the request has been started, once for every
                // click on this button.
                // A delete's observer on the same stream would take this result (and only reload the list).
                addressBookActivity.getViewModel().getCreateUpdateResult().removeObservers(addressBookActivity);
                addressBookActivity.getViewModel().getCreateUpdateResult().observe(addressBookActivity, new AddressBookObserver(addressBookActivity, 1));
            }
        }
    }
}
