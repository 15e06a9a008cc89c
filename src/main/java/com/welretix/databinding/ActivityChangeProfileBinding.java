/*
 * Gives a profile-editing screen typed access to its back button, scrolling form, name, email,
 * owner and street fields, four address dropdowns, postal code field and update button. inflate
 * turns the layout into views and passes the root to bind. bind checks for each of the twelve
 * children in a fixed order and either builds the object or throws on the first one that is
 * absent. The fields are final and set only by the private constructor, so one binding always
 * refers to one inflated tree.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_change_profile.xml, in the shape view binding generates. */
public final class ActivityChangeProfileBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout; getRoot returns it, and it is what a
     * screen attaches or sets as its content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ScrollView wrapperFormContent;

    @NonNull
    public final EditText edtNameChangeprofile;

    @NonNull
    public final EditText edtEmailChangeprofile;

    @NonNull
    public final EditText edtOwnerName;

    @NonNull
    public final EditText edtAddressChangeprofile;

    @NonNull
    public final AppCompatAutoCompleteTextView provinceList;

    @NonNull
    public final AppCompatAutoCompleteTextView regencyList;

    @NonNull
    public final AppCompatAutoCompleteTextView districtList;

    @NonNull
    public final AppCompatAutoCompleteTextView villageList;

    @NonNull
    public final EditText edtPostalCode;

    @NonNull
    public final AppCompatButton btnUpdateProfile;

    private ActivityChangeProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ScrollView wrapperFormContent, @NonNull EditText edtNameChangeprofile, @NonNull EditText edtEmailChangeprofile, @NonNull EditText edtOwnerName, @NonNull EditText edtAddressChangeprofile, @NonNull AppCompatAutoCompleteTextView provinceList, @NonNull AppCompatAutoCompleteTextView regencyList, @NonNull AppCompatAutoCompleteTextView districtList, @NonNull AppCompatAutoCompleteTextView villageList, @NonNull EditText edtPostalCode, @NonNull AppCompatButton btnUpdateProfile) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.wrapperFormContent = wrapperFormContent;
        this.edtNameChangeprofile = edtNameChangeprofile;
        this.edtEmailChangeprofile = edtEmailChangeprofile;
        this.edtOwnerName = edtOwnerName;
        this.edtAddressChangeprofile = edtAddressChangeprofile;
        this.provinceList = provinceList;
        this.regencyList = regencyList;
        this.districtList = districtList;
        this.villageList = villageList;
        this.edtPostalCode = edtPostalCode;
        this.btnUpdateProfile = btnUpdateProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view is built without parent-derived layout params and
        // stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the root is added only once, by the explicit
        // addView below. attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_change_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeProfileBinding bind(@NonNull View rootView) {
        // The labelled block works as a single exit for every failed lookup. Each break skips the
        // constructor call and falls through to the throw, with id still set to the lookup that
        // failed.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches only below rootView, never rootView itself.
            // Its result is cast to the type of the local variable, so a view with this id but a
            // different class throws ClassCastException here rather than breaking out.
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.wrapper_form_content;
            ScrollView wrapperFormContent = ViewBindings.findChildViewById(rootView, id);
            if (wrapperFormContent == null) {
                break missingId;
            }

            id = R.id.edt_name_changeprofile;
            EditText edtNameChangeprofile = ViewBindings.findChildViewById(rootView, id);
            if (edtNameChangeprofile == null) {
                break missingId;
            }

            id = R.id.edt_email_changeprofile;
            EditText edtEmailChangeprofile = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailChangeprofile == null) {
                break missingId;
            }

            id = R.id.edt_owner_name;
            EditText edtOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (edtOwnerName == null) {
                break missingId;
            }

            id = R.id.edt_address_changeprofile;
            EditText edtAddressChangeprofile = ViewBindings.findChildViewById(rootView, id);
            if (edtAddressChangeprofile == null) {
                break missingId;
            }

            // The four address dropdowns are looked up in province, regency, district, village
            // order. If both regency_list and village_list are absent, only regency_list is
            // reported, because it is checked first.
            id = R.id.province_list;
            AppCompatAutoCompleteTextView provinceList = ViewBindings.findChildViewById(rootView, id);
            if (provinceList == null) {
                break missingId;
            }

            id = R.id.regency_list;
            AppCompatAutoCompleteTextView regencyList = ViewBindings.findChildViewById(rootView, id);
            if (regencyList == null) {
                break missingId;
            }

            id = R.id.district_list;
            AppCompatAutoCompleteTextView districtList = ViewBindings.findChildViewById(rootView, id);
            if (districtList == null) {
                break missingId;
            }

            id = R.id.village_list;
            AppCompatAutoCompleteTextView villageList = ViewBindings.findChildViewById(rootView, id);
            if (villageList == null) {
                break missingId;
            }

            id = R.id.edt_postal_code;
            EditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (edtPostalCode == null) {
                break missingId;
            }

            id = R.id.btn_update_profile;
            AppCompatButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateProfile == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityChangeProfileBinding((ConstraintLayout) rootView, btnBack, wrapperFormContent, edtNameChangeprofile, edtEmailChangeprofile, edtOwnerName, edtAddressChangeprofile, provinceList, regencyList, districtList, villageList, edtPostalCode, btnUpdateProfile);
        }
        // getResourceName turns the numeric id back into the resource's full package, type and
        // entry name, so the message shows which layout id was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
