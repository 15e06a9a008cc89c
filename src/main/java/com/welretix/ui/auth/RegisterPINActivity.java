/*
 * Shows the PIN entry screen. onCreate inflates the layout, checks that its three required views
 * exist, wraps them in a ChangeReferralFormBinding and sets its root as the content. It then
 * attaches an OtpAutoFillHelper to the OTP view and registers a CallbackDispatcher as the listener
 * the OTP view calls once every digit is entered. onResume attaches a fresh helper again and
 * empties any digits left in the field, so each return to the screen starts from a blank entry.
 */
package com.welretix.ui.auth;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.mukesh.OtpView;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.ui.spinner.Attachable;

import otp.OtpAutoFillHelper;

import viewbinding.ChangeReferralFormBinding;

import inputcontent.CallbackDispatcher;

public final class RegisterPINActivity extends Attachable {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate; onResume reads it and relies on the activity lifecycle always running
     * onCreate first.
     */
    public ChangeReferralFormBinding binding;

    // Builds the exception thrown when a view of the layout cannot be found.
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_register_pin, null, false);

        OtpView inputPinOtpReg = (OtpView) ViewBindings.findChildViewById(view, ViewIds.input_pin_otp_reg);
        if (inputPinOtpReg == null) {
            throw missingView(view, ViewIds.input_pin_otp_reg);
        }
        TextView tvTitlePin = (TextView) ViewBindings.findChildViewById(view, ViewIds.tv_title_pin);
        if (tvTitlePin == null) {
            throw missingView(view, ViewIds.tv_title_pin);
        }
        TextView txtDesc = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtDesc);
        if (txtDesc == null) {
            throw missingView(view, ViewIds.txtDesc);
        }

        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ChangeReferralFormBinding(root, inputPinOtpReg, tvTitlePin, txtDesc, 12);
        setContentView(binding.getRoot());

        new OtpAutoFillHelper(this, (OtpView) binding.inputPinOtpReg).attach();
        ((OtpView) binding.inputPinOtpReg).setOtpCompletionListener(new CallbackDispatcher(5, this));
    }

    @Override
    public final void onResume() {
        new OtpAutoFillHelper(this, (OtpView) binding.inputPinOtpReg).attach();
        // getText can return null, so the field is cleared only when it holds an Editable.
        Editable text = ((OtpView) binding.inputPinOtpReg).getText();
        if (text != null) {
            text.clear();
        }
        super.onResume();
    }
}
