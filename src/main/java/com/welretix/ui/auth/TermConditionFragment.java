/*
 * Full-screen dialog that cannot be cancelled and shows the terms text with an agreement row of
 * two buttons. onCreate applies the FullScreenDialog style, onCreateView inflates an AboutBinding,
 * and onViewCreated hides the close button, sets the centred title, shows the agreement row and
 * wires each button to a TermClickListener, telling them apart by 0 and 1. show and onDismiss set
 * and clear the static isShowing flag, so a second show call is ignored while one dialog is open.
 */
package com.welretix.ui.auth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.res.StringIds;
import app.res.StyleIds;

import app.addressbook.databinding.AboutBinding;

import listener.ButtonClickListener;
import app.listeners.TermClickListener;

public final class TermConditionFragment extends DialogFragment {
    // Shared across instances so only one dialog is shown at a time.
    public static boolean isShowing;
    public AboutBinding binding;
    /**
     * Null when the no-argument constructor is used, which is the one the framework calls when it
     * recreates the fragment.
     */
    public final ButtonClickListener onButtonClickListener;

    public TermConditionFragment() {
        this(null);
    }

    public TermConditionFragment(ButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, so that the style takes effect.
        setStyle(STYLE_NORMAL, StyleIds.FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AboutBinding.inflate(inflater, container);
        return (CoordinatorLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With cancelling off, neither back nor an outside touch closes the dialog, so only an
        // explicit dismiss does.
        setCancelable(false);
        View btnClose = binding.btnClose;
        btnClose.setVisibility(View.GONE);
        TextView terms = (TextView) binding.terms;
        terms.setText(getString(StringIds.title_term_condition));
        terms.setGravity(Gravity.CENTER_HORIZONTAL);
        ((LinearLayout) binding.layoutAgreement).setVisibility(View.VISIBLE);
        ((AppCompatButton) binding.denyButton).setOnClickListener(new TermClickListener(this, 0));
        ((AppCompatButton) binding.agreeButton).setOnClickListener(new TermClickListener(this, 1));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Returns without showing anything while the flag is set, even when the call comes from a
        // different instance.
        if (isShowing) {
            return;
        }
        super.show(manager, tag);
        isShowing = true;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cleared on every dismiss, whichever path closed the dialog, so the next show call is let
        // through.
        isShowing = false;
        super.onDismiss(dialog);
    }
}
