/*
 * Binds a form whose seven views are kept under one set of generic names and again under the names
 * the transfer screens use. The constructor stores each view once and then points every alias
 * field at the same object, so a change made through either name affects the same widget. bind
 * looks the views up by id in an inflated transfer layout and hands them to the constructor in its
 * parameter order.
 */
package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding {
    public final AppCompatAutoCompleteTextView city;

    public final ImageView flag;

    public final AppCompatButton submitButton;

    public final EditText firstName;

    public final EditText lastName;

    public final EditText email;

    public final RelativeLayout container;

    // The same views under the names of the transfer screens' layouts (activity_transfer,
    // activity_transfer_bank_unit): bank_name, btnBack, btnCheck, edt_description, edtNoRek,
    // edt_nominal_transfer, loadingIndicator.
    public final ConstraintLayout root;

    public final AppCompatAutoCompleteTextView bankName;

    public final AppCompatAutoCompleteTextView bankInput;

    /** The bank_name dropdown under the name the bank-list observers fill it by. */
    public final AppCompatAutoCompleteTextView bankDropdown;

    public final ImageView btnBack;

    public final AppCompatButton btnCheck;

    public final EditText edtDescription;

    public final EditText noteInput;

    public final EditText note;

    public final EditText edtNoRek;

    public final EditText accountInput;

    public final EditText accountNumber;

    public final EditText edtNominalTransfer;

    public final EditText amountInput;

    public final EditText nominal;

    public final RelativeLayout loadingIndicator;

    public FormBinding(ConstraintLayout layout,
            AppCompatAutoCompleteTextView city,
            ImageView flag,
            AppCompatButton submitButton,
            EditText firstName,
            EditText lastName,
            EditText email,
            RelativeLayout container,
            int layoutType) {
        this.city = city;
        this.flag = flag;
        this.submitButton = submitButton;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.container = container;
        // root keeps the layout passed first; none of the generic fields refers to it.
        this.root = layout;
        // From here on no new views are stored: bankName, bankInput and bankDropdown all hold the
        // city argument, which bind fills from bank_name.
        this.bankName = city;
        this.bankInput = city;
        this.bankDropdown = city;
        this.btnBack = flag;
        this.btnCheck = submitButton;
        this.edtDescription = firstName;
        this.noteInput = firstName;
        this.note = firstName;
        this.edtNoRek = lastName;
        this.accountInput = lastName;
        this.accountNumber = lastName;
        this.edtNominalTransfer = email;
        this.amountInput = email;
        this.nominal = email;
        this.loadingIndicator = container;
    }

    /** Binds an inflated transfer form (its root is the layout's ConstraintLayout). */
    public static FormBinding bind(android.view.View view) {
        // Plain findViewById returns null for an absent id, so a missing view leaves its field
        // null instead of throwing. Position alone decides the generic name: edt_description lands
        // in firstName, edtNoRek in lastName and edt_nominal_transfer in email. A view of another
        // class fails with ClassCastException.
        return new FormBinding((ConstraintLayout) view,
                view.findViewById(com.welretix.R.id.bank_name),
                view.findViewById(com.welretix.R.id.btnBack),
                view.findViewById(com.welretix.R.id.btnCheck),
                view.findViewById(com.welretix.R.id.edt_description),
                view.findViewById(com.welretix.R.id.edtNoRek),
                view.findViewById(com.welretix.R.id.edt_nominal_transfer),
                view.findViewById(com.welretix.R.id.loadingIndicator),
                0);
    }
}
