/*
 * Holds, in one type, the views of four screens: registration, bank check, commission and the
 * profile form. The two public view-taking constructors take registration or bank-check views
 * already found by their screens. A private constructor is reached only through inflate and bind
 * for the commission layout, and the last constructor copies views out of a profile-form binding.
 * Each constructor sets rootView and its own group and leaves every other field null, so a reader
 * must know which constructor made an instance before touching a field. Many fields are aliases
 * holding the same object under a second name, and all view fields are public and not final.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/**
 * One binding class for three layouts: activity_register and fragment_check_i_d_bank (their
 * screens look each view up and pass it in) and activity_comimission (inflate/bind look its views
 * up). Each layout fills only its own fields; the others stay null. Several register fields are
 * also reachable under the names the register click handler reads (nameInput, usernameInput,
 * msidnInput, emailInput, fullNameInput for the password, confirmPasswordInput, referralInput,
 * termCheckBox, scrollView). The region and address fields of the profile form are read by its
 * listeners; none of these three layouts has them, so they stay null here.
 */
public final class ChangeProfileBinding {
    /**
     * The only final field: each of the four constructors sets it exactly once, either as passed
     * or from the form's getRoot.
     */
    private final ConstraintLayout rootView;

    // activity_register
    public AppCompatButton btnDaftarReg;
    public AppCompatCheckBox checkboxTermReg;
    public AppCompatCheckBox termCheckBox;
    public EditText edtEmailReg;
    public EditText emailInput;
    public EditText edtMsidnReg;
    public EditText msidnInput;
    public EditText edtNameReg;
    public EditText nameInput;
    public EditText edtOwnerName;
    public EditText usernameInput;
    public EditText edtPasswordReg;
    public EditText fullNameInput;
    public EditText edtPasswordValidateReg;
    public EditText confirmPasswordInput;
    public EditText edtReferral;
    public EditText referralInput;
    public ImageView ivLogo;
    public LinearLayout layoutTermReg;
    public ScrollView scroll;
    public ScrollView scrollView;
    public TextView tvErrorReg;
    public TextView txtActionTerm;
    public TextView txtEMail;
    public TextView txtName;
    public TextView txtOwnerName;
    public TextView txtPassword;
    public TextView txtPasswordConfirm;
    public TextView txtPhone;
    public TextView txtReferralCode;

    // fragment_check_i_d_bank
    public AppCompatButton btnClose;
    public ImageView ivProductProvider;
    public LinearLayout layoutProvider;
    public View lineClose;
    public TextView tvAdminCost;
    public TextView tvBank;
    public TextView tvDscProduct;
    public TextView tvName;
    public TextView tvNameCustomer;
    public TextView tvNameRek;
    public TextView tvNoRek;
    public TextView tvPriceProduct;
    public TextView tvTotalPayment;
    public TextView txtAdminCost;
    public TextView txtBank;
    public TextView txtDetailCustomer;
    public TextView txtDetailPayment;
    public TextView txtNameCustomer;
    public TextView txtNoRek;
    public TextView txtTotalPayment;
    public ConstraintLayout wrapperDetailPayment;

    // activity_comimission
    public ImageView btnBack;
    public Button btnCek;
    public ImageButton btnDate;
    public ImageButton btnOnceDate;
    public TextView tvDate;
    public TextView tvOnceDate;

    // the profile form's region and address fields (not in these layouts)
    public AutoCompleteTextView provinceDropdown;
    public AutoCompleteTextView regencyDropdown;
    public AutoCompleteTextView districtDropdown;
    public AutoCompleteTextView villageDropdown;
    public View provinceInput;
    public View regencyInput;
    public View districtInput;
    public View villageInput;
    public EditText address;
    public EditText email;
    public EditText firstName;
    public EditText rt;
    public EditText rw;
    public TextView txtProvince;
    public TextView txtRegency;
    public TextView txtDistrict;
    public TextView txtVillage;

    /** activity_register, in its lookup order. */
    public ChangeProfileBinding(ConstraintLayout rootView, AppCompatButton btnDaftarReg,
            AppCompatCheckBox checkboxTermReg, EditText edtEmailReg, EditText edtMsidnReg,
            EditText edtNameReg, EditText edtOwnerName, EditText edtPasswordReg,
            EditText edtPasswordValidateReg, EditText edtReferral, ImageView ivLogo,
            LinearLayout layoutTermReg, ScrollView scroll, TextView tvErrorReg, TextView txtActionTerm,
            TextView txtEMail, TextView txtName, TextView txtOwnerName, TextView txtPassword,
            TextView txtPasswordConfirm, TextView txtPhone, TextView txtReferralCode) {
        // Stores each view and, for nine of them, also the alias the register handler reads. As in
        // every constructor here, nothing is checked, so a null argument leaves both names null.
        this.rootView = rootView;
        this.btnDaftarReg = btnDaftarReg;
        this.checkboxTermReg = checkboxTermReg;
        this.termCheckBox = checkboxTermReg;
        this.edtEmailReg = edtEmailReg;
        this.emailInput = edtEmailReg;
        this.edtMsidnReg = edtMsidnReg;
        this.msidnInput = edtMsidnReg;
        this.edtNameReg = edtNameReg;
        this.nameInput = edtNameReg;
        this.edtOwnerName = edtOwnerName;
        // usernameInput holds the owner-name field; there is no separate username view behind it.
        this.usernameInput = edtOwnerName;
        this.edtPasswordReg = edtPasswordReg;
        this.fullNameInput = edtPasswordReg;
        this.edtPasswordValidateReg = edtPasswordValidateReg;
        this.confirmPasswordInput = edtPasswordValidateReg;
        this.edtReferral = edtReferral;
        this.referralInput = edtReferral;
        this.ivLogo = ivLogo;
        this.layoutTermReg = layoutTermReg;
        this.scroll = scroll;
        this.scrollView = scroll;
        this.tvErrorReg = tvErrorReg;
        this.txtActionTerm = txtActionTerm;
        this.txtEMail = txtEMail;
        this.txtName = txtName;
        this.txtOwnerName = txtOwnerName;
        this.txtPassword = txtPassword;
        this.txtPasswordConfirm = txtPasswordConfirm;
        this.txtPhone = txtPhone;
        this.txtReferralCode = txtReferralCode;
    }

    /** fragment_check_i_d_bank, in its lookup order. */
    public ChangeProfileBinding(ConstraintLayout rootView, AppCompatButton btnClose,
            ImageView ivProductProvider, LinearLayout layoutProvider, View lineClose,
            TextView tvAdminCost, TextView tvBank, TextView tvDscProduct, TextView tvName,
            TextView tvNameCustomer, TextView tvNameRek, TextView tvNoRek, TextView tvPriceProduct,
            TextView tvTotalPayment, TextView txtAdminCost, TextView txtBank,
            TextView txtDetailCustomer, TextView txtDetailPayment, TextView txtNameCustomer,
            TextView txtNoRek, TextView txtTotalPayment, ConstraintLayout wrapperDetailPayment) {
        // Both public view-taking constructors take 22 parameters and first differ at the third,
        // AppCompatCheckBox against ImageView. Java picks one by argument types, so a call that
        // passes an untyped null for every argument after the second cannot be resolved and does
        // not compile.
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivProductProvider = ivProductProvider;
        this.layoutProvider = layoutProvider;
        this.lineClose = lineClose;
        this.tvAdminCost = tvAdminCost;
        this.tvBank = tvBank;
        this.tvDscProduct = tvDscProduct;
        this.tvName = tvName;
        this.tvNameCustomer = tvNameCustomer;
        this.tvNameRek = tvNameRek;
        this.tvNoRek = tvNoRek;
        this.tvPriceProduct = tvPriceProduct;
        this.tvTotalPayment = tvTotalPayment;
        this.txtAdminCost = txtAdminCost;
        this.txtBank = txtBank;
        this.txtDetailCustomer = txtDetailCustomer;
        this.txtDetailPayment = txtDetailPayment;
        this.txtNameCustomer = txtNameCustomer;
        this.txtNoRek = txtNoRek;
        this.txtTotalPayment = txtTotalPayment;
        this.wrapperDetailPayment = wrapperDetailPayment;
    }

    /** activity_comimission, as bind(View) finds it. */
    private ChangeProfileBinding(ConstraintLayout rootView, ImageView btnBack, Button btnCek,
            ImageButton btnDate, ImageButton btnOnceDate, TextView tvDate, TextView tvOnceDate) {
        // Private, so only this class can build a commission binding, and bind does so only after
        // all six views are found; the register and bank fields stay null.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCek = btnCek;
        this.btnDate = btnDate;
        this.btnOnceDate = btnOnceDate;
        this.tvDate = tvDate;
        this.tvOnceDate = tvOnceDate;
    }

    /**
     * Returns the root set by whichever constructor ran; for the two public view-taking
     * constructors it is whatever the screen passed, null included.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates layout/activity_comimission with no parent. */
    public static ChangeProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The commission layout is the only one this class inflates; attachToParent true needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_comimission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds layout/activity_comimission; throws NullPointerException naming the first view it lacks. */
    public static ChangeProfileBinding bind(View rootView) {
        int id;
        // A missing view breaks out of the labeled block to the throw with id holding its id, and
        // views are checked in the order btn_back, btn_cek, btn_date, btn_once_date, tv_date,
        // tv_once_date.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_cek;
            Button btnCek = ViewBindings.findChildViewById(rootView, id);
            if (btnCek == null) {
                break missingId;
            }
            id = R.id.btn_date;
            ImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }
            id = R.id.btn_once_date;
            ImageButton btnOnceDate = ViewBindings.findChildViewById(rootView, id);
            if (btnOnceDate == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_once_date;
            TextView tvOnceDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOnceDate == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ChangeProfileBinding((ConstraintLayout) rootView, btnBack, btnCek, btnDate,
                    btnOnceDate, tvDate, tvOnceDate);
        }
        // The local shares its name with the label; Java keeps the two name spaces apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // activity_change_profile
    public EditText edtNameChangeprofile;
    public EditText edtEmailChangeprofile;
    public EditText edtAddressChangeprofile;
    public EditText edtPostalCode;
    public androidx.appcompat.widget.AppCompatAutoCompleteTextView provinceList;
    public androidx.appcompat.widget.AppCompatAutoCompleteTextView regencyList;
    public androidx.appcompat.widget.AppCompatAutoCompleteTextView districtList;
    public androidx.appcompat.widget.AppCompatAutoCompleteTextView villageList;
    public ScrollView wrapperFormContent;
    public AppCompatButton btnUpdateProfile;

    /**
     * The profile form (activity_change_profile) under the names the form's listeners and
     * observers read: each region list is also the region's dropdown, input and text, the name,
     * email and address fields are firstName, email and address, and the postal code and owner
     * name fields are rt and rw (the request sends them as zipcode and owner_name).
     */
    public ChangeProfileBinding(com.welretix.databinding.ActivityChangeProfileBinding form) {
        // rootView comes from the form's own getRoot, so this binding and the form share one view
        // tree and nothing here inflates or looks views up. Only this constructor fills the
        // profile-form fields and the region and address fields; the other three leave them null.
        this.rootView = form.getRoot();
        // btnBack and edtOwnerName are the same fields that the commission and register groups
        // use, so for a profile-form instance they hold the form's back button and owner-name
        // field.
        this.btnBack = form.btnBack;
        this.wrapperFormContent = form.wrapperFormContent;
        // scrollView, which a register instance fills with its scroll view, here holds the form's
        // scrolling wrapper, so code that reads scrollView gets the scroll container of whichever
        // screen built the instance.
        this.scrollView = form.wrapperFormContent;
        this.edtNameChangeprofile = form.edtNameChangeprofile;
        this.edtEmailChangeprofile = form.edtEmailChangeprofile;
        this.edtAddressChangeprofile = form.edtAddressChangeprofile;
        this.edtOwnerName = form.edtOwnerName;
        this.edtPostalCode = form.edtPostalCode;
        this.provinceList = form.provinceList;
        this.regencyList = form.regencyList;
        this.districtList = form.districtList;
        this.villageList = form.villageList;
        this.btnUpdateProfile = form.btnUpdateProfile;
        this.firstName = form.edtNameChangeprofile;
        this.email = form.edtEmailChangeprofile;
        this.address = form.edtAddressChangeprofile;
        this.rt = form.edtPostalCode;
        this.rw = form.edtOwnerName;
        // Each region list is stored under four names, so text set through txtProvince changes the
        // very view that provinceDropdown and provinceList hold; the TextView and View fields only
        // see it through a wider type.
        this.provinceDropdown = form.provinceList;
        this.regencyDropdown = form.regencyList;
        this.districtDropdown = form.districtList;
        this.villageDropdown = form.villageList;
        this.provinceInput = form.provinceList;
        this.regencyInput = form.regencyList;
        this.districtInput = form.districtList;
        this.villageInput = form.villageList;
        this.txtProvince = form.provinceList;
        this.txtRegency = form.regencyList;
        this.txtDistrict = form.districtList;
        this.txtVillage = form.villageList;
    }
}
