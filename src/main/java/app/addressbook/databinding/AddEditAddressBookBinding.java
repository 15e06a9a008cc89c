/*
 * Binds two different layouts through one type. inflate and bind serve the address form: bind
 * looks up 17 ids in order, throws on the first missing one, and passes the views by position to
 * the private constructor, which also fills the listener-name aliases. inflateVoucherInject builds
 * a binding for the voucher checkout instead: it passes only the back button and title with nulls
 * for every address field, then sets the voucher fields afterwards. Which factory made an instance
 * decides which fields are null.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/**
 * Binding of activity_add_edit_address_book. The screen reads its views under two sets of names
 * (the Kotlin activity's edtNameReceiver, provinceList, ... and the listeners' receiverName,
 * province, actvProvince, ...): both name the same views.
 */
public final class AddEditAddressBookBinding {

    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView tvHeaderTitle;
    public final EditText edtNameReceiver;
    public final EditText edtTelephoneNumber;
    public final EditText edtLabelAddress;
    public final HorizontalScrollView layoutLabelAddress;
    public final TextView txtHome;
    public final TextView txtApart;
    public final TextView txtOffice;
    public final TextView txtKos;
    public final EditText edtFullAddress;
    public final AppCompatAutoCompleteTextView provinceList;
    public final AppCompatAutoCompleteTextView regencyList;
    public final AppCompatAutoCompleteTextView districtList;
    public final EditText edtPostalCode;
    public final AppCompatCheckBox cbIsMain;
    public final AppCompatButton btnSave;

    // the listeners' names of the same views
    public final EditText receiverName;
    public final EditText phoneNumber;
    public final EditText addressType;
    public final EditText address;
    public final EditText postalCode;
    public final AppCompatCheckBox mainCheckBox;
    public final AppCompatAutoCompleteTextView province;
    public final AppCompatAutoCompleteTextView city;
    public final AppCompatAutoCompleteTextView district;
    public final AppCompatAutoCompleteTextView actvProvince;
    public final AppCompatAutoCompleteTextView actvCity;
    public final AppCompatAutoCompleteTextView actvDistrict;

    // The voucher injection's checkout (activity_voucher_inject_checkout, inflateVoucherInject), as
    // its voucher-type spinner handler, scan-result callback and code watcher read it; null for the
    // address form.
    public ConstraintLayout wrapperBarcodeVoucherPcs;
    public ConstraintLayout wrapperRangeInputVoucher;
    public View btnPurchase;
    public View firstInput;
    public View firstButton;
    public View secondInput;
    public View secondButton;
    public View thirdInput;
    public View thirdButton;
    public View buttonSubmit;

    /**
     * Every parameter is stored as given, with no null check, so the nulls that
     * inflateVoucherInject passes leave each address field and its alias null.
     */
    private AddEditAddressBookBinding(ConstraintLayout root, ImageView btnBack, TextView tvHeaderTitle, EditText edtNameReceiver, EditText edtTelephoneNumber, EditText edtLabelAddress, HorizontalScrollView layoutLabelAddress, TextView txtHome, TextView txtApart, TextView txtOffice, TextView txtKos, EditText edtFullAddress, AppCompatAutoCompleteTextView provinceList, AppCompatAutoCompleteTextView regencyList, AppCompatAutoCompleteTextView districtList, EditText edtPostalCode, AppCompatCheckBox cbIsMain, AppCompatButton btnSave) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.edtNameReceiver = edtNameReceiver;
        this.edtTelephoneNumber = edtTelephoneNumber;
        this.edtLabelAddress = edtLabelAddress;
        this.layoutLabelAddress = layoutLabelAddress;
        this.txtHome = txtHome;
        this.txtApart = txtApart;
        this.txtOffice = txtOffice;
        this.txtKos = txtKos;
        this.edtFullAddress = edtFullAddress;
        this.provinceList = provinceList;
        this.regencyList = regencyList;
        this.districtList = districtList;
        this.edtPostalCode = edtPostalCode;
        this.cbIsMain = cbIsMain;
        this.btnSave = btnSave;
        // Aliases share objects with the fields above, so text typed into edtNameReceiver is what
        // receiverName returns; province and actvProvince likewise hold the one provinceList view.
        this.receiverName = edtNameReceiver;
        this.phoneNumber = edtTelephoneNumber;
        this.addressType = edtLabelAddress;
        this.address = edtFullAddress;
        this.postalCode = edtPostalCode;
        this.mainCheckBox = cbIsMain;
        this.province = provinceList;
        this.city = regencyList;
        this.district = districtList;
        this.actvProvince = provinceList;
        this.actvCity = regencyList;
        this.actvDistrict = districtList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AddEditAddressBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddEditAddressBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand; attachToParent true needs a non-null
        // parent, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_add_edit_address_book, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * activity_voucher_inject_checkout: back and title, the barcode and range wrappers, the single
     * code (first) and the range's start (second) and end (third) inputs with their scan buttons,
     * and the purchase button (btnPurchase and buttonSubmit).
     */
    public static AddEditAddressBookBinding inflateVoucherInject(LayoutInflater inflater) {
        // With no parent the root gets no layout params from one, and this factory has no attach
        // option, so any attaching is left to the caller.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_voucher_inject_checkout, null, false);
        // These lookups use btn_back, not the btnBack id that bind requires, and they are not
        // checked. If the voucher layout lacks either view its field stays null, and a view of
        // another type makes the cast to ImageView or TextView throw ClassCastException.
        AddEditAddressBookBinding b = new AddEditAddressBookBinding(root, root.findViewById(R.id.btn_back), root.findViewById(R.id.tv_header_title),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // The voucher fields are not final, so they can be set after construction. None is
        // null-checked, so an id missing from the layout leaves its field null instead of failing
        // here.
        b.wrapperBarcodeVoucherPcs = root.findViewById(R.id.wrapper_barcode_voucher_pcs);
        b.wrapperRangeInputVoucher = root.findViewById(R.id.wrapper_range_input_voucher);
        b.firstInput = root.findViewById(R.id.edt_barcode_scan_result);
        b.firstButton = root.findViewById(R.id.btn_scan_barcode);
        b.secondInput = root.findViewById(R.id.edt_initial_barcode_scan_result);
        b.secondButton = root.findViewById(R.id.btn_scan_initial_barcode);
        b.thirdInput = root.findViewById(R.id.edt_final_barcode_scan_result);
        b.thirdButton = root.findViewById(R.id.btn_scan_final_barcode);
        // The chained assignment makes btnPurchase and buttonSubmit one and the same view.
        b.btnPurchase = b.buttonSubmit = root.findViewById(R.id.btn_next);
        return b;
    }

    public static AddEditAddressBookBinding bind(View rootView) {
        int id = 0;
        // The array size must match ids.length, which is 17; adding an id without raising it
        // throws ArrayIndexOutOfBoundsException in the loop.
        View[] v = new View[17];
        int[] ids = {R.id.btnBack, R.id.tv_header_title, R.id.edt_name_receiver, R.id.edtTelephoneNumber, R.id.edtLabelAddress, R.id.layout_label_address, R.id.txtHome, R.id.txtApart, R.id.txtOffice, R.id.txtKos, R.id.edt_full_address, R.id.province_list, R.id.regency_list, R.id.district_list, R.id.edt_postal_code, R.id.cb_is_main, R.id.btn_save};
        for (int i = 0; i < ids.length; i++) {
            // id is kept apart from the array so the exception can name the id that failed; the
            // first missing id stops the loop.
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Entries are cast by their position in ids: v[5] must be layout_label_address as a
        // HorizontalScrollView, and v[11] to v[13] the three region lists. Reordering ids without
        // changing this line puts the wrong view in a field or throws ClassCastException.
        return new AddEditAddressBookBinding((ConstraintLayout) rootView, (ImageView) v[0], (TextView) v[1], (EditText) v[2], (EditText) v[3], (EditText) v[4], (HorizontalScrollView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8], (TextView) v[9], (EditText) v[10], (AppCompatAutoCompleteTextView) v[11], (AppCompatAutoCompleteTextView) v[12], (AppCompatAutoCompleteTextView) v[13], (EditText) v[14], (AppCompatCheckBox) v[15], (AppCompatButton) v[16]);
    }
}
