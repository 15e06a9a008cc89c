/*
 * Full-screen dialog that shows the user's current points and offers two actions. onCreate sets
 * the full-screen style, and onCreateDialog gives the window a slide animation. onCreateView
 * inflates the layout into a DialogBinding. onViewCreated reads the ProfileResponse from the
 * arguments, writes the points message and wires both buttons to RedeemPointClickListener, which
 * receives this fragment plus 0 or 1. binding exists only between onCreateView and onDestroyView.
 */
package com.welretix.ui.redeempoint;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.ProfileResponse;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.addressbook.databinding.DialogBinding;

import app.redeem.RedeemPointClickListener;

public final class RedeemPointFragment extends DialogFragment {
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_STYLE = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated checks it before
     * touching views.
     */
    public DialogBinding binding;
    /**
     * Read from the arguments each time the view is created; null when there are no arguments or
     * no profile_response_key entry.
     */
    public ProfileResponse profileResponse;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, StyleIds.FullScreenDialog);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // viewId tracks the lookup in progress, so the exception below names the first view that
        // is missing.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_redeem_point, viewGroup, false);
        int viewId = ViewIds.btn_calc_point;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
        if (appCompatButton != null) {
            viewId = ViewIds.btn_redeem_point;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
            if (appCompatButton2 != null) {
                viewId = ViewIds.iv_dialog;
                // The image only has to exist; it is not handed to the binding, which keeps just
                // the two buttons and the two texts.
                if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                    viewId = ViewIds.tvMessage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (textView != null) {
                        viewId = ViewIds.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (textView2 != null) {
                            // The layout root must be a CardView for this cast to succeed.
                            this.binding = new DialogBinding((CardView) inflate, appCompatButton, appCompatButton2, textView, textView2, 4);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ProfileResponse profileResponse2;
        Bundle bundle = getArguments();
        if (bundle != null) {
            profileResponse2 = (ProfileResponse) bundle.getParcelable("profile_response_key");
        } else {
            profileResponse2 = null;
        }
        this.profileResponse = profileResponse2;
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            // With no profile the ternary yields null, and String.valueOf turns it into the text
            // "null", which the message then shows in place of a number.
            dialogBinding.messageText.setText(getString(StringIds.your_current_point, String.valueOf(profileResponse2 == null ? null : profileResponse2.getPoints())));
            // Both listeners hold this fragment and differ only in the integer argument.
            dialogBinding.negativeButton.setOnClickListener(new RedeemPointClickListener(this, 0));
            dialogBinding.positiveButton.setOnClickListener(new RedeemPointClickListener(this, 1));
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        // getWindow can return null; then no animation is set and the dialog is returned as
        // created.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // The attributes object is changed in place, and no setAttributes call follows.
            attributes.windowAnimations = StyleIds.dialog_animation_slide;
        }
        return onCreateDialog;
    }
}
