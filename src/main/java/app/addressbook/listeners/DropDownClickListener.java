/*
 * Opens the attached auto-complete field's suggestion list when a view is clicked, so the options
 * show without typing.
 */
package app.addressbook.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.ui.addressBook.AddEditAddressBookActivity;

public final class DropDownClickListener implements View.OnClickListener {

    /**
     * Selects a branch in onClick, but all three branches do the same thing, so any value only
     * shows the drop-down.
     */
    public final int action;
    /**
     * The field whose list is opened; the clicked view itself is not used.
     */
    public final AppCompatAutoCompleteTextView textView;

    public DropDownClickListener(AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, int action) {
        this.action = action;
        this.textView = appCompatAutoCompleteTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.textView, "$this_with");
                this.textView.showDropDown();
                return;
            }
            case 1: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.textView, "$this_with");
                this.textView.showDropDown();
                return;
            }
            default: {
                int mode = AddEditAddressBookActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.textView, "$this_with");
                this.textView.showDropDown();
            }
        }
    }
}
