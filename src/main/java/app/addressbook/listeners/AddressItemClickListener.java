/*
 * Handles taps on an address row's controls. Action 0 opens AddEditAddressBookActivity with the
 * row's item as the extra "change_address_key". Any other action shows a confirmation dialog whose
 * positive button hands the item to AddressBookActionListener with code 0, while the negative
 * button dismisses the dialog. The item is looked up at click time from the holder's current
 * adapter position.
 */
package app.addressbook.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welretix.model.response.ItemAddressBook;
import com.welretix.ui.addressBook.AddEditAddressBookActivity;
import com.welretix.ui.addressBook.AddressBookActionListener;
import com.welretix.ui.addressBook.AddressBookActivity;

import app.ui.spinner.DialogBuilder;
import app.ui.spinner.DialogParams;

/**
 * Click listener of an address item: 0 = edit, other = delete with confirmation.
 */
public final class AddressItemClickListener implements View.OnClickListener {
    public final int action;
    public final AddressAdapter adapter;
    public final AddressViewHolder holder;

    public AddressItemClickListener(AddressAdapter adapter, AddressViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // getBindingAdapterPosition is read when the click happens, so it follows the
                // row's current place in the list; it must be a valid index into addresses, or get
                // throws.
                ItemAddressBook addressBook = adapter.addresses.get(holder.getBindingAdapterPosition());
                // The click listener passed to the adapter must be an AddressBookActivity; any
                // other implementation throws ClassCastException in both branches.
                Context context = (AddressBookActivity) adapter.clickListener;
                Intent intent = new Intent(context, AddEditAddressBookActivity.class);
                intent.putExtra("change_address_key", addressBook);
                context.startActivity(intent);
                return;
            }
            default: {
                ItemAddressBook addressBook = adapter.addresses.get(holder.getBindingAdapterPosition());
                AddressBookActivity activity = (AddressBookActivity) adapter.clickListener;
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                dialogBuilder.setMessage("Apakah anda yakin menghapus data alamat ini?");
                // The positive button passes code 0 and the chosen item to
                // AddressBookActionListener, which acts only after the user confirms.
                AddressBookActionListener listener = new AddressBookActionListener(0, activity, addressBook);
                DialogParams params = dialogBuilder.params;
                params.positiveButtonText = "Ya";
                params.positiveButtonListener = listener;
                // The negative button only dismisses the dialog; nothing is deleted.
                CancelClickListener cancelListener = new CancelClickListener(0);
                params.negativeButtonText = "Tidak";
                params.negativeButtonListener = cancelListener;
                dialogBuilder.create().show();
                return;
            }
        }
    }
}
