/*
 * Inflates or binds the receipt price edit layout and holds its ConstraintLayout root, a
 * save-price text, a price field and a save button. Inflating goes through bind, which stops at
 * the first id it cannot find and throws with that id's resource name. merged repackages the bound
 * views into a new l3_2.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** View binding for layout fragment_print_receipt_edit, written in the shape view binding generates. */
public final class FragmentPrintReceiptEditBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView txtSavePrice;

    @NonNull
    public final android.widget.EditText edtPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSaveChange;

    /**
     * Private, so every instance comes out of bind with all three views found.
     */
    private FragmentPrintReceiptEditBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView txtSavePrice, @NonNull android.widget.EditText edtPrice, @NonNull androidx.appcompat.widget.AppCompatButton btnSaveChange) {
        this.rootView = rootView;
        this.txtSavePrice = txtSavePrice;
        this.edtPrice = edtPrice;
        this.btnSaveChange = btnSaveChange;
    }

    /**
     * These views as the save button's handler (ClickRouter 2) reads them from the merged binding:
     * e the "save price" box, f_3 the price; the other slots hold the save button.
     */
    @NonNull
    public androidx.appcompat.widget.l3_2 merged() {
        // Each call builds a new l3_2 from the fields bound here, and nothing is cached. Argument
        // order must match that constructor, and the last argument is a fixed 10.
        return new androidx.appcompat.widget.l3_2(rootView, btnSaveChange, btnSaveChange, txtSavePrice, edtPrice, btnSaveChange, btnSaveChange, 10);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintReceiptEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintReceiptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attachToParent is true, so root is the inflated layout and
        // not parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_print_receipt_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintReceiptEditBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        missingId: {
            // Lookups follow field order, so if several views are absent the first one here is the
            // one reported.
            id = R.id.txt_save_price;
            android.widget.TextView txtSavePrice = ViewBindings.findChildViewById(rootView, id);
            if (txtSavePrice == null) {
                break missingId;
            }

            id = R.id.edt_price;
            android.widget.EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
            if (edtPrice == null) {
                break missingId;
            }

            id = R.id.btn_save_change;
            androidx.appcompat.widget.AppCompatButton btnSaveChange = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveChange == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout.
            return new FragmentPrintReceiptEditBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, txtSavePrice, edtPrice, btnSaveChange);
        }
        // Only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
