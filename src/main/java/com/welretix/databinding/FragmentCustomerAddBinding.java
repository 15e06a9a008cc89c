/*
 * Binds layout fragment_customer_add, whose LinearLayout root holds four text inputs for a
 * receiver's name, telephone, email and address label, and a save button. It does not implement
 * ViewBinding, and bind finds the views in a loop that stops at the first missing id.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of fragment_customer_add. */
public final class FragmentCustomerAddBinding {

    private final LinearLayout root;
    public final EditText edtNameReceiver;
    public final EditText edtTelephoneNumber;
    public final EditText edtEmail;
    public final EditText edtLabelAddress;
    public final AppCompatButton btnSave;

    private FragmentCustomerAddBinding(LinearLayout root, EditText edtNameReceiver, EditText edtTelephoneNumber, EditText edtEmail, EditText edtLabelAddress, AppCompatButton btnSave) {
        this.root = root;
        this.edtNameReceiver = edtNameReceiver;
        this.edtTelephoneNumber = edtTelephoneNumber;
        this.edtEmail = edtEmail;
        this.edtLabelAddress = edtLabelAddress;
        this.btnSave = btnSave;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCustomerAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCustomerAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so a true flag with a
        // null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_customer_add, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCustomerAddBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[5];
        // v[i] receives the view for ids[i]; both hold five entries and the casts in the return
        // follow this order, so ids and v must grow together or the loop overruns v.
        int[] ids = {R.id.edt_name_receiver, R.id.edtTelephoneNumber, R.id.edt_email, R.id.edtLabelAddress, R.id.btn_save};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // A root that is not a LinearLayout, or a view of the wrong class at any of these ids,
        // fails here with ClassCastException.
        return new FragmentCustomerAddBinding((LinearLayout) rootView, (EditText) v[0], (EditText) v[1], (EditText) v[2], (EditText) v[3], (AppCompatButton) v[4]);
    }
}
