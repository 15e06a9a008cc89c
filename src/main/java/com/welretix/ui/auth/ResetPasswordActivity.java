/*
 * Builds the password reset screen. onCreate inflates the layout and looks up each required view,
 * throwing a NullPointerException that names the first one missing. It then packs the views into
 * an ActivityInputIdBinding whose root becomes the content view. The back button gets a k_2
 * listener, and the reset button is passed to ProgressButtonHelper with this activity before a
 * ClickDispatcher holding the activity and the binding takes its clicks. The resetPasswordRequest
 * and msisdn fields are public and are not assigned in this class.
 */
package com.welretix.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.datepicker.k_2;
import com.welretix.model.request.ResetPasswordRequest;
import com.welretix.utils.ProgressButtonHelper;

import app.adapter.ClickDispatcher;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.ui.spinner.Attachable;

import app.receipt.ActivityInputIdBinding;

public final class ResetPasswordActivity extends Attachable {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until onCreate assigns it; the click listeners receive it or this activity only after
     * it is set.
     */
    public ActivityInputIdBinding binding;
    public ResetPasswordRequest resetPasswordRequest;
    public String msisdn;

    // Builds the exception thrown when a view of the layout cannot be found.
    private static NullPointerException missingView(View view, int id) {
        // The message carries the resource's full entry name rather than the bare integer, so a
        // failure points straight at the layout id.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so nothing is attached until setContentView runs below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_reset_password, null, false);

        // The views are checked in this order, and the first missing one stops onCreate. For
        // example, if both btn_reset and topBar were absent, only btn_reset would be named.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, ViewIds.btnBack);
        if (btnBack == null) {
            throw missingView(view, ViewIds.btnBack);
        }
        AppCompatButton btnReset = (AppCompatButton) ViewBindings.findChildViewById(view, ViewIds.btn_reset);
        if (btnReset == null) {
            throw missingView(view, ViewIds.btn_reset);
        }
        EditText edtMsidn = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_msidn);
        if (edtMsidn == null) {
            throw missingView(view, ViewIds.edt_msidn);
        }
        EditText edtNewPassword = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_new_password);
        if (edtNewPassword == null) {
            throw missingView(view, ViewIds.edt_new_password);
        }
        EditText edtPasswordConfirmation = (EditText) ViewBindings.findChildViewById(view, ViewIds.edt_password_confimation);
        if (edtPasswordConfirmation == null) {
            throw missingView(view, ViewIds.edt_password_confimation);
        }
        RelativeLayout layoutLoading = (RelativeLayout) ViewBindings.findChildViewById(view, ViewIds.layoutLoading);
        if (layoutLoading == null) {
            throw missingView(view, ViewIds.layoutLoading);
        }
        LottieAnimationView loadingIndicator = (LottieAnimationView) ViewBindings.findChildViewById(view, ViewIds.loadingIndicator);
        if (loadingIndicator == null) {
            throw missingView(view, ViewIds.loadingIndicator);
        }
        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, ViewIds.textView13);
        if (textView13 == null) {
            throw missingView(view, ViewIds.textView13);
        }
        TextView textView35 = (TextView) ViewBindings.findChildViewById(view, ViewIds.textView35);
        if (textView35 == null) {
            throw missingView(view, ViewIds.textView35);
        }
        TextView textView36 = (TextView) ViewBindings.findChildViewById(view, ViewIds.textView36);
        if (textView36 == null) {
            throw missingView(view, ViewIds.textView36);
        }
        RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(view, ViewIds.topBar);
        if (topBar == null) {
            throw missingView(view, ViewIds.topBar);
        }

        // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
        // type. The arguments are positional: the three EditTexts and the three TextViews share
        // types, so swapping any two of them would compile but bind the wrong views.
        binding = new ActivityInputIdBinding((ConstraintLayout) view, btnBack, btnReset,
                edtMsidn, edtNewPassword, edtPasswordConfirmation, layoutLoading, loadingIndicator, textView13, textView35, textView36,
                topBar, 5);
        // Uses the binding's root, which is the same inflated view, so the layout is shown only
        // after every lookup above has succeeded.
        setContentView(binding.getRoot());

        ((ImageView) binding.backButton).setOnClickListener(new k_2(5, this));

        // The button is read back through the binding, not from the local variable, and is handed
        // to ProgressButtonHelper before its click listener is set.
        AppCompatButton resetButton = (AppCompatButton) binding.resetButton;
        ProgressButtonHelper.attachLifecycle(resetButton, this);

        ((AppCompatButton) binding.resetButton).setOnClickListener(new ClickDispatcher(this, 5, binding));
    }
}
