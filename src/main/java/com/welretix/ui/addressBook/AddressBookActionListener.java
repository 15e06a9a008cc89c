/*
 * Handles a dialog confirmation for two screens, chosen by kind. Kind 0 sends a delete request for
 * an address and re-attaches the result observer; any other kind passes a string payload to the
 * price plan handler. Host and payload must match the kind, because each is cast to that kind's
 * types.
 */
package com.welretix.ui.addressBook;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import com.welretix.model.request.AddressBookRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActionHandler;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;

import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;

import app.addressbook.listeners.AddressBookObserver;

/**
 * Dialog click listener; kind 0 deletes the given address book item,
 * any other kind hands the payload to the price plan screen.
 */
public final class AddressBookActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity host;
    /**
     * An ItemAddressBook for kind 0 and a String for any other kind.
     */
    public final Object payload;

    public AddressBookActionListener(int kind, AppCompatActivity host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        AppCompatActivity host = this.host;
        switch (kind) {
            case 0:
                {
                    // A wrong host or payload type for kind 0 throws ClassCastException here.
                    AddressBookActivity activity = (AddressBookActivity) host;
                    ItemAddressBook itemAddressBook = (ItemAddressBook) payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(itemAddressBook, "$itemAddressBook");
                    AddressBookViewModel viewModel = activity.getViewModel();
                    String userId = activity.userId;
                    // Both the user id and the access token must be set on the activity, or
                    // checkNotNull throws before any request is sent.
                    Intrinsics.checkNotNull(userId);
                    String addressId = itemAddressBook.getAddress_id();
                    // Only the user id and the address id are filled; every other field is null
                    // for a delete.
                    AddressBookRequest request = new AddressBookRequest(userId, null, null, null, null, null, null, null,
                            null, null, addressId);
                    String accessToken = activity.accessToken;
                    Intrinsics.checkNotNull(accessToken);
                    viewModel.deleteAddress(request, accessToken);
                    // Removing earlier observers first leaves a single observer on the result, so
                    // repeated deletes do not stack handlers that react to the same update.
                    activity.getViewModel().getCreateUpdateResult().removeObservers(activity);
                    activity.getViewModel().getCreateUpdateResult().observe(activity, new AddressBookObserver(activity, 2));
                    return;
                }
            default:
                // The payload is cast to String and handed over together with the host cast to
                // PricePlanActivity.
                PricePlanActionHandler.onDeleteConfirmed((PricePlanActivity) host, (String) payload);
                return;
        }
    }
}
