/*
 * Builds the registration screen. onCreate inflates the activity layout and looks up each required
 * child view by id, throwing a NullPointerException that names the first missing resource; it then
 * packs the views into a ChangeProfileBinding whose root becomes the content view. Every text
 * field gets a FormatTextWatcher, and the register button is passed to ProgressButtonHelper with
 * this activity. Two RegisterClickHandler instances, built from the binding and this activity,
 * take clicks on the terms row and the register button. The public form fields are not assigned
 * anywhere in this class, and termConditionFragment is built here with this activity as its
 * listener.
 */
package com.welretix.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.welretix.model.request.RegisterRequest;
import com.welretix.utils.ProgressButtonHelper;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.ui.spinner.Attachable;

import app.addressbook.databinding.ChangeProfileBinding;

import listener.ButtonClickListener;
import app.listeners.FormatTextWatcher;
import app.listeners.RegisterClickHandler;

public final class RegisterActivity extends Attachable implements ButtonClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate and null before it, so anything that reads it must run after onCreate
     * has finished.
     */
    public ChangeProfileBinding binding;
    /**
     * Created in onCreate with this activity as its onButtonClickListener; this class never calls
     * show on it.
     */
    public TermConditionFragment termConditionFragment;
    /**
     * Never assigned in this class, so it stays null until other code sets it.
     */
    public RegisterRequest registerRequest;
    public String fullName;
    public String email;
    public String password;
    /** The device id and the number of the registration, set by the register button's handler. */
    public String uuid;
    public String msidn;

    /**
     * Attaches a new FormatTextWatcher built from the field and a fixed 0. A TextView keeps a list
     * of watchers, so calling this twice on one field leaves two watchers running.
     */
    public static void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new FormatTextWatcher(editText, 0));
    }

    // Builds the exception thrown when a view of the layout cannot be found.
    private static NullPointerException missingView(View view, int id) {
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing layout entry. It throws Resources.NotFoundException instead if
        // the id is not a known resource.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent (null, false), so the root takes no layout params from a
        // container; setContentView below attaches it.
        View view = getLayoutInflater().inflate(LayoutIds.activity_register, null, false);

        // Each lookup searches the inflated tree and returns null when the layout lacks that id.
        // Throwing at once makes the screen fail on creation rather than on first use. The order
        // of these checks decides which id is reported when several are missing.
        AppCompatButton btnDaftarReg = (AppCompatButton) ViewBindings.findChildViewById(view, ViewIds.btn_daftar_reg);
        if (btnDaftarReg == null) {
            throw missingView(view, ViewIds.btn_daftar_reg);
        }
        AppCompatCheckBox checkboxTermReg = (AppCompatCheckBox) ViewBindings.findChildViewById(view, ViewIds.checkbox_term_reg);
        if (checkboxTermReg == null) {
            throw missingView(view, ViewIds.checkbox_term_reg);
        }
        EditText edtEmailReg = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_email_reg);
        if (edtEmailReg == null) {
            throw missingView(view, ViewIds.edt_email_reg);
        }
        EditText edtMsidnReg = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_msidn_reg);
        if (edtMsidnReg == null) {
            throw missingView(view, ViewIds.edt_msidn_reg);
        }
        EditText edtNameReg = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_name_reg);
        if (edtNameReg == null) {
            throw missingView(view, ViewIds.edt_name_reg);
        }
        EditText edtOwnerName = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_owner_name);
        if (edtOwnerName == null) {
            throw missingView(view, ViewIds.edt_owner_name);
        }
        EditText edtPasswordReg = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_password_reg);
        if (edtPasswordReg == null) {
            throw missingView(view, ViewIds.edt_password_reg);
        }
        EditText edtPasswordValidateReg = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_password_validate_reg);
        if (edtPasswordValidateReg == null) {
            throw missingView(view, ViewIds.edt_password_validate_reg);
        }
        EditText edtReferral = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_referral);
        if (edtReferral == null) {
            throw missingView(view, ViewIds.edt_referral);
        }
        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, ViewIds.iv_logo);
        if (ivLogo == null) {
            throw missingView(view, ViewIds.iv_logo);
        }
        LinearLayout layoutTermReg = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.layout_term_reg);
        if (layoutTermReg == null) {
            throw missingView(view, ViewIds.layout_term_reg);
        }
        ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(view, ViewIds.scroll);
        if (scroll == null) {
            throw missingView(view, ViewIds.scroll);
        }
        TextView tvErrorReg = (TextView) ViewBindings.findChildViewById(view, ViewIds.tv_error_reg);
        if (tvErrorReg == null) {
            throw missingView(view, ViewIds.tv_error_reg);
        }
        TextView txtActionTerm = (TextView) ViewBindings.findChildViewById(view, ViewIds.txt_action_term);
        if (txtActionTerm == null) {
            throw missingView(view, ViewIds.txt_action_term);
        }
        TextView txtEMail = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtEMail);
        if (txtEMail == null) {
            throw missingView(view, ViewIds.txtEMail);
        }
        TextView txtName = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtName);
        if (txtName == null) {
            throw missingView(view, ViewIds.txtName);
        }
        TextView txtOwnerName = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtOwnerName);
        if (txtOwnerName == null) {
            throw missingView(view, ViewIds.txtOwnerName);
        }
        TextView txtPassword = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtPassword);
        if (txtPassword == null) {
            throw missingView(view, ViewIds.txtPassword);
        }
        TextView txtPasswordConfirm = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtPasswordConfirm);
        if (txtPasswordConfirm == null) {
            throw missingView(view, ViewIds.txtPasswordConfirm);
        }
        TextView txtPhone = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtPhone);
        if (txtPhone == null) {
            throw missingView(view, ViewIds.txtPhone);
        }
        TextView txtReferralCode = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtReferralCode);
        if (txtReferralCode == null) {
            throw missingView(view, ViewIds.txtReferralCode);
        }

        // Assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding takes the root and the views by position. Swapping two arguments of the same
        // type, such as two of the seven EditTexts, would still compile but would wire the fields
        // to the wrong views.
        binding = new ChangeProfileBinding(root, btnDaftarReg, checkboxTermReg, edtEmailReg, edtMsidnReg,
                edtNameReg, edtOwnerName, edtPasswordReg, edtPasswordValidateReg, edtReferral,
                ivLogo, layoutTermReg, scroll, tvErrorReg, txtActionTerm,
                txtEMail, txtName, txtOwnerName, txtPassword, txtPasswordConfirm,
                txtPhone, txtReferralCode);
        // Set before the fragment and listeners are created, so the views they use are already
        // attached to the window.
        setContentView(root);

        termConditionFragment = new TermConditionFragment(this);

        // Every text input on the form, seven in all, gets its own watcher instance; none of them
        // shares one.
        addTextWatcher((EditText) binding.edtNameReg);
        addTextWatcher((EditText) binding.edtEmailReg);
        addTextWatcher((EditText) binding.edtOwnerName);
        addTextWatcher((EditText) binding.edtMsidnReg);
        addTextWatcher((EditText) binding.edtPasswordReg);
        addTextWatcher((EditText) binding.edtPasswordValidateReg);
        addTextWatcher((EditText) binding.edtReferral);

        AppCompatButton registerButton = (AppCompatButton) binding.btnDaftarReg;
        // Passes the activity together with the button before any click listener is set on the
        // button.
        ProgressButtonHelper.attachLifecycle(registerButton, this);

        ((LinearLayout) binding.layoutTermReg).setOnClickListener(new RegisterClickHandler(binding, this, 0));

        // The terms row and the register button share the RegisterClickHandler class. Only the
        // third argument differs: 0 for the row and 1 for the button.
        registerButton.setOnClickListener(new RegisterClickHandler(binding, this, 1));
    }
}
