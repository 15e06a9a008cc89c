/*
 * Shows a full-screen dialog with a pair of buttons. onCreateView inflates the credit-note branch
 * layout, checks that both buttons and the title exist, and keeps the views in a binding.
 * onViewCreated then gives each button an instance of the same listener class, told apart by a 0
 * or 1 argument and holding this fragment. The binding exists only between onCreateView and
 * onDestroyView, so anything reading it outside that span finds null.
 */
package com.welretix.ui.creditnote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.addressbook.databinding.ButtonPairBinding;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import branch.CreditNoteBranchClickListener;

public final class CreditNoteBranchFragment extends DialogFragment {
    public static final int $stable = 0;

    /**
     * Null before onCreateView and after onDestroyView, which is why onViewCreated checks it
     * before wiring the buttons.
     */
    public ButtonPairBinding _binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so the look comes entirely from the full-screen
        // theme resource.
        setStyle(0, StyleIds.FullScreenDialogNoClose);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false so the dialog attaches the view itself; the root is later cast to
        // CardView, so the layout must have a CardView at its root or a ClassCastException
        // follows.
        View root = inflater.inflate(LayoutIds.fragment_credit_note_branch, container, false);
        // Each required child view is looked up by id; a missing one is reported by its resource name
        int i = ViewIds.btn_credit;
        AppCompatButton btnCredit = (AppCompatButton) ViewBindings.findChildViewById(root, i);
        if (btnCredit != null) {
            i = ViewIds.btn_crediter;
            AppCompatButton btnCrediter = (AppCompatButton) ViewBindings.findChildViewById(root, i);
            if (btnCrediter != null) {
                i = ViewIds.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, i);
                if (tvTitle != null) {
                    this._binding = new ButtonPairBinding((CardView) root, btnCredit, btnCrediter, 0);
                    return root;
                }
            }
        }
        // i still holds the id of the first view not found: for example, if btn_credit exists but
        // btn_crediter does not, i is btn_crediter's id here and the message names it.
        String resourceName = root.getResources().getResourceName(i);
        String str = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(str);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view tree be released while the fragment itself may
        // live on.
        this._binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonPairBinding buttonPairBinding = this._binding;
        if (buttonPairBinding != null) {
            // The secondary button gets variant 0 and the primary button variant 1.
            buttonPairBinding.secondaryButton.setOnClickListener(new CreditNoteBranchClickListener(this, 0));
            buttonPairBinding.primaryButton.setOnClickListener(new CreditNoteBranchClickListener(this, 1));
        }
    }
}
