/*
 * Shows a full-screen dialog offering two choices, e-wallet or money transfer. onCreateView
 * inflates a layout whose root is a CardView and requires three child views, and the two buttons
 * go into a pair binding. onViewCreated passes the view to onViewReady, which gives each button a
 * listener carrying this fragment and a branch index. The binding is cleared in onDestroyView, so
 * onViewReady wires nothing once the view is gone.
 */
package com.welretix.ui.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.addressbook.databinding.ButtonPairBinding;
import app.garvorix.click.NominalBranchClickListener;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewLookup;

public final class GarvoRixBranchFragment extends DialogFragment {
    public static final int ZERO;
    public ButtonPairBinding binding;

    static {
        ZERO = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the full-screen look comes from the theme.
        this.setStyle(0, StyleIds.FullScreenDialogNoClose);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(LayoutIds.fragment_nominal_free_branch, container, false);
        int viewId = ViewIds.btn_e_wallet;
        AppCompatButton btnEWallet = (AppCompatButton)ViewLookup.findChildViewById(root, viewId);
        if (btnEWallet != null) {
            viewId = ViewIds.btn_transfer_money;
            AppCompatButton btnTransferMoney = (AppCompatButton)ViewLookup.findChildViewById(root, viewId);
            if (btnTransferMoney != null) {
                viewId = ViewIds.tvTitle;
                TextView tvTitle = (TextView)ViewLookup.findChildViewById(root, viewId);
                if (tvTitle != null) {
                    // The layout's root must be a CardView, or this cast throws
                    // ClassCastException.
                    CardView card = (CardView)root;
                    // The e-wallet button becomes primaryButton and the transfer button becomes
                    // secondaryButton, which is how onViewReady tells them apart.
                    this.binding = new ButtonPairBinding(card, btnEWallet, btnTransferMoney, 1);
                    card = (CardView)root;
                    return card;
                }
            }
        }

        // viewId names the first view not found; if the transfer button is missing, the message
        // reports ViewIds.btn_transfer_money.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the dialog does not hold the destroyed view hierarchy.
        this.binding = null;
    }

    /** Wires the two buttons once the dialog's view exists. */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);
    }

    /**
     * Public and callable on its own, but it does nothing when the binding is null, for example
     * after onDestroyView.
     */
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonPairBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // Index 0 goes to the e-wallet button and index 1 to the transfer button, so the
            // shared listener class can tell which one was pressed.
            NominalBranchClickListener eWalletListener = new NominalBranchClickListener(this, 0);
            currentBinding.primaryButton.setOnClickListener(eWalletListener);

            NominalBranchClickListener transferListener = new NominalBranchClickListener(this, 1);
            currentBinding.secondaryButton.setOnClickListener(transferListener);
        }
    }
}
