package com.welretix.ui.addressBook;

import android.content.DialogInterface;

import androidx.lifecycle.l_2;

import c9.b_2;

import com.bumptech.glide.c_2;
import com.welretix.model.request.AddressBookRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActionHandler;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;

import ec.a0_2;

import app.ui.spinner.m_2;

import app.addressbook.listeners.AddressBookObserver;

/**
 * Dialog click listener; kind 0 deletes the given address book item,
 * any other kind hands the payload to the price plan screen.
 */
public final class AddressBookActionListener implements DialogInterface.OnClickListener {
    /**
     * kind fixes the types of host and payload: for 0, AddressBookActivity and ItemAddressBook;
     * otherwise PricePlanActivity and String. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final m_2 host;
    public final Object payload;

    public AddressBookActionListener(int kind, m_2 host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        m_2 host = this.host;
        switch (kind) {
            case 0:
                {
                    AddressBookActivity activity = (AddressBookActivity) host;
                    ItemAddressBook itemAddressBook = (ItemAddressBook) payload;
                    b_2.k("this$0", activity);
                    b_2.k("$itemAddressBook", itemAddressBook);
                    AddressBookViewModel viewModel = activity.getViewModel();
                    String userId = activity.userId;
                    b_2.f(userId);
                    String addressId = itemAddressBook.getAddress_id();
                    // The request carries only the user id and the address id of the item, plus
                    // the fixed 1022.
                    AddressBookRequest request = new AddressBookRequest(userId, null, null, null, null, null, null, null,
                            null, null, addressId, 1022, null);
                    String accessToken = activity.accessToken;
                    b_2.f(accessToken);
                    c_2.F(l_2.g(viewModel), a0_2.b, null,
                            new AddressBookViewModel$deleteAddress$1(viewModel, request, accessToken, null), 2);
                    // The result observer is registered right after the delete is launched, on the
                    // same activity, with kind 2.
                    activity.getViewModel().createUpdateResult.e(activity, new AddressBookObserver(activity, 2));
                    return;
                }
            default:
                PricePlanActionHandler.deletePricePlan((PricePlanActivity) host, (String) payload);
                return;
        }
    }
}
