/*
 * Shows a bottom sheet where a nominal amount is entered before a generate action. onCreate
 * applies a custom sheet style, onCreateView inflates the layout and requires five child views,
 * and onViewCreated wires the close icon, an input formatter and the generate button. The binding
 * exists only between onCreateView and onDestroyView, so listeners are attached only while a view
 * is present. A missing view makes onCreateView throw with the resource name of the first one not
 * found.
 */
package com.welretix.ui.main.profile.keagenan.receivebalance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.addressbook.databinding.FormBinding2;
import app.click.ClickRouter;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;
import app.checkout.ui.ClickDispatcher;
import app.listeners.FormatTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewLookup;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class RequestBalanceFragment extends BottomSheetDialogFragment {
    public static final int ZERO;
    public FormBinding2 binding;

    static {
        ZERO = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so the sheet's appearance comes entirely from
        // the custom theme.
        this.setStyle(0, StyleIds.customBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(LayoutIds.fragment_request_balance, container, false);
        int viewId = ViewIds.btn_generate;
        AppCompatButton btnGenerate = (AppCompatButton)ViewLookup.findChildViewById(root, viewId);
        if (btnGenerate != null) {
            viewId = ViewIds.icon_close;
            ImageView iconClose = (ImageView)ViewLookup.findChildViewById(root, viewId);
            if (iconClose != null) {
                viewId = ViewIds.input_nominal;
                EditText inputNominal = (EditText)ViewLookup.findChildViewById(root, viewId);
                if (inputNominal != null) {
                    viewId = ViewIds.textView19;
                    TextView textView19 = (TextView)ViewLookup.findChildViewById(root, viewId);
                    if (textView19 != null) {
                        viewId = ViewIds.textView20;
                        TextView textView20 = (TextView)ViewLookup.findChildViewById(root, viewId);
                        if (textView20 != null) {
                            ConstraintLayout layout = (ConstraintLayout)root;
                            // Stored before returning, because onViewCreated runs after
                            // onCreateView and reads this field to attach listeners.
                            this.binding = new FormBinding2(layout, btnGenerate, iconClose, inputNominal, textView19);
                            layout = (ConstraintLayout)root;
                            return layout;
                        }
                    }
                }
            }
        }

        // viewId is the id of the first failed lookup; if the nominal input is missing, the
        // message names ViewIds.input_nominal.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held; a new binding is built on the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FormBinding2 currentBinding = this.binding;
        // The binding is null only when no view was built, and then nothing is wired.
        if (currentBinding != null) {
            ClickDispatcher closeListener = new ClickDispatcher(13, this);
            currentBinding.iconClose.setOnClickListener(closeListener);

            EditText inputNominal = currentBinding.inputNominal;
            Intrinsics.checkNotNullExpressionValue(inputNominal, "inputNominal");
            // The watcher is given the same field it listens to, so it can rewrite that field's
            // text while the user types.
            FormatTextWatcher watcher = new FormatTextWatcher(inputNominal, 1);
            inputNominal.addTextChangedListener(watcher);

            // The router receives the binding as well as the fragment, so at click time it can
            // read the form fields.
            ClickRouter generateListener = new ClickRouter(currentBinding, 16, this);
            currentBinding.btnGenerate.setOnClickListener(generateListener);
        }
    }
}
