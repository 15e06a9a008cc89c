/*
 * Fills the address-type field of the add/edit form from one of four label choices and then hides
 * the row of labels. Actions 0, 1 and 2 write the home, apartment and office strings, and any
 * other action writes the address_kos string; the branches are otherwise identical.
 */
package app.addressbook.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

import app.addressbook.databinding.AddEditAddressBookBinding;
import app.res.StringIds;

import com.welretix.ui.addressBook.AddEditAddressBookActivity;

public final class AddressLabelClickListener implements View.OnClickListener {

    /**
     * Picks which label string is written; fixed for the life of the listener.
     */
    public final int action;
    /**
     * Binding of the form whose address-type field and label row are changed; it is used directly,
     * not looked up through the activity.
     */
    public final AddEditAddressBookBinding binding;
    public final AddEditAddressBookActivity activity;

    public AddressLabelClickListener(AddEditAddressBookBinding addEditAddressBookBinding, AddEditAddressBookActivity addEditAddressBookActivity, int action) {
        this.action = action;
        this.binding = addEditAddressBookBinding;
        this.activity = addEditAddressBookActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddEditAddressBookActivity addEditAddressBookActivity = this.activity;
        AddEditAddressBookBinding addEditAddressBookBinding = this.binding;
        switch (this.action) {
            case 0: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addEditAddressBookBinding, "$this_with");
                Intrinsics.checkNotNullParameter(addEditAddressBookActivity, "this$0");
                ((EditText) addEditAddressBookBinding.addressType).setText(addEditAddressBookActivity.getString(StringIds.address_home));
                HorizontalScrollView labelLayout = (HorizontalScrollView) addEditAddressBookBinding.layoutLabelAddress;
                Intrinsics.checkNotNullExpressionValue(labelLayout, "layoutLabelAddress");
                // Visibility 8 is View.GONE: the label row is removed from the layout, and nothing
                // in this listener shows it again.
                labelLayout.setVisibility(8);
                return;
            }
            case 1: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addEditAddressBookBinding, "$this_with");
                Intrinsics.checkNotNullParameter(addEditAddressBookActivity, "this$0");
                ((EditText) addEditAddressBookBinding.addressType).setText(addEditAddressBookActivity.getString(StringIds.address_apartment));
                HorizontalScrollView labelLayout = (HorizontalScrollView) addEditAddressBookBinding.layoutLabelAddress;
                Intrinsics.checkNotNullExpressionValue(labelLayout, "layoutLabelAddress");
                labelLayout.setVisibility(8);
                return;
            }
            case 2: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addEditAddressBookBinding, "$this_with");
                Intrinsics.checkNotNullParameter(addEditAddressBookActivity, "this$0");
                ((EditText) addEditAddressBookBinding.addressType).setText(addEditAddressBookActivity.getString(StringIds.address_office));
                HorizontalScrollView labelLayout = (HorizontalScrollView) addEditAddressBookBinding.layoutLabelAddress;
                Intrinsics.checkNotNullExpressionValue(labelLayout, "layoutLabelAddress");
                labelLayout.setVisibility(8);
                return;
            }
            // Every value other than 0, 1 and 2 lands here, so an unexpected action picks this
            // label.
            default: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addEditAddressBookBinding, "$this_with");
                Intrinsics.checkNotNullParameter(addEditAddressBookActivity, "this$0");
                ((EditText) addEditAddressBookBinding.addressType).setText(addEditAddressBookActivity.getString(StringIds.address_kos));
                HorizontalScrollView labelLayout = (HorizontalScrollView) addEditAddressBookBinding.layoutLabelAddress;
                Intrinsics.checkNotNullExpressionValue(labelLayout, "layoutLabelAddress");
                labelLayout.setVisibility(8);
            }
        }
    }
}
