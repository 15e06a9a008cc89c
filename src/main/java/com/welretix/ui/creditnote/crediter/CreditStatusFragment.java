/*
 * Shows a full-screen confirmation dialog about one credit record. onCreateView inflates a layout
 * with cancel and yes buttons, a warning icon and two labels, and throws if any is missing.
 * onViewCreated reads the record passed under "data_key" into currentData, then gives both buttons
 * the same listener class, each instance holding this fragment and a variant number. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.welretix.ui.creditnote.crediter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.creditnote.PiutangDataItem;

import app.addressbook.databinding.DialogBinding;

import app.creditnote.click.CreditStatusClickListener;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

public final class CreditStatusFragment extends DialogFragment {
    public static final int $stable = 0;
    public static final int CLASS_INIT = 0;

    /**
     * Null outside the span from onCreateView to onDestroyView; onViewCreated checks it before
     * use.
     */
    public DialogBinding _binding;

    /**
     * Set in onViewCreated; null when the fragment was created without arguments or without a
     * "data_key" entry.
     */
    public PiutangDataItem currentData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, StyleIds.FullScreenDialogNoClose);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(LayoutIds.fragment_credit_status, container, false);
        // i is updated before each lookup, so after a failed lookup it holds exactly the id that
        // was absent, which the error message at the end reports.
        int i = ViewIds.btnCancel;
        AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(root, i);
        if (btnCancel != null) {
            i = ViewIds.btnYes;
            AppCompatButton btnYes = (AppCompatButton) ViewBindings.findChildViewById(root, i);
            if (btnYes != null) {
                i = ViewIds.ivWarning;
                ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(root, i);
                if (ivWarning != null) {
                    i = ViewIds.txtLabel;
                    TextView txtLabel = (TextView) ViewBindings.findChildViewById(root, i);
                    if (txtLabel != null) {
                        i = ViewIds.txtWarning;
                        TextView txtWarning = (TextView) ViewBindings.findChildViewById(root, i);
                        if (txtWarning != null) {
                            // The root is cast to CardView, so the layout's root must be one; the
                            // warning icon must exist for this point to be reached.
                            this._binding = new DialogBinding((CardView) root, btnCancel, btnYes, txtLabel, txtWarning, 0);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        // A NullPointerException, not a null return, so a layout that lacks a required view fails
        // at creation rather than later in onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree can be released; currentData is not touched here.
        this._binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PiutangDataItem piutangDataItemParcelable;
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives null rather than an exception, which the field's null case then
            // covers.
            piutangDataItemParcelable = (PiutangDataItem) bundle.getParcelable("data_key");
        } else {
            piutangDataItemParcelable = null;
        }
        this.currentData = piutangDataItemParcelable;
        DialogBinding binding = this._binding;
        if (binding != null) {
            // Cancel is the negative button with variant 0; yes is the positive button with
            // variant 1.
            binding.negativeButton.setOnClickListener(new CreditStatusClickListener(this, 0));
            binding.positiveButton.setOnClickListener(new CreditStatusClickListener(this, 1));
        }
    }
}
