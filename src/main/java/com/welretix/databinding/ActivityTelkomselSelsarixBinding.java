/*
 * Binds a screen with a back button, a phone-number field, a category spinner and a check button.
 * bind finds the four ids from one array in a loop and throws NullPointerException on the first
 * one that is absent. It then casts each array slot to its field type. This binding does not
 * implement ViewBinding, so it cannot be passed where a ViewBinding is expected.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_telkomsel_selsarix. */
public final class ActivityTelkomselSelsarixBinding {

    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final EditText edtPhoneNumber;
    public final Spinner categoryListSpinner;
    public final AppCompatButton btnCheckCategory;

    private ActivityTelkomselSelsarixBinding(ConstraintLayout root, ImageView btnBack, EditText edtPhoneNumber, Spinner categoryListSpinner, AppCompatButton btnCheckCategory) {
        this.root = root;
        this.btnBack = btnBack;
        this.edtPhoneNumber = edtPhoneNumber;
        this.categoryListSpinner = categoryListSpinner;
        this.btnCheckCategory = btnCheckCategory;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityTelkomselSelsarixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTelkomselSelsarixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params on the returned
        // root; a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_telkomsel_selsarix, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityTelkomselSelsarixBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[4];
        // The position in this array sets the slot in v and must match the casts below, from index
        // 0 for btnBack through 3 for btnCheckCategory. Adding a view means growing v, this list
        // and the constructor together.
        int[] ids = {R.id.btnBack, R.id.edt_phone_number, R.id.category_list_spinner, R.id.btn_check_category};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                // The exception is thrown at the first missing id, so later ids are not searched.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The casts happen only here, so a view of the wrong type passes the loop and fails with
        // ClassCastException on this line; the root cast fails the same way if the root is not a
        // ConstraintLayout.
        return new ActivityTelkomselSelsarixBinding((ConstraintLayout) rootView, (ImageView) v[0], (EditText) v[1], (Spinner) v[2], (AppCompatButton) v[3]);
    }
}
