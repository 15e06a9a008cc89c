/*
 * Gives the change-email screen typed access to its back button, the previous and new email fields
 * and the update button. bind builds the binding only after all four are found under the root.
 * Both inflate paths inflate unattached and bind the layout's own root, adding it to a parent only
 * when asked.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_change_email.xml, in the shape view binding generates. */
public final class ActivityChangeEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final EditText edtPrevEmail;

    @NonNull
    public final EditText edtNewEmail;

    @NonNull
    public final AppCompatButton btnUpdateEmail;

    private ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull EditText edtPrevEmail, @NonNull EditText edtNewEmail, @NonNull AppCompatButton btnUpdateEmail) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.edtPrevEmail = edtPrevEmail;
        this.edtNewEmail = edtNewEmail;
        this.btnUpdateEmail = btnUpdateEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root rather than the parent,
        // which bind needs. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_change_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. When two views are
            // absent only the earlier one is reported, so btnBack is named before edt_prev_email.
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.edt_prev_email;
            EditText edtPrevEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtPrevEmail == null) {
                break missingId;
            }

            id = R.id.edt_new_email;
            EditText edtNewEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtNewEmail == null) {
                break missingId;
            }

            id = R.id.btn_update_email;
            AppCompatButton btnUpdateEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateEmail == null) {
                break missingId;
            }

            // Only reached when all four views exist; the root is cast to ConstraintLayout, so a
            // different root type throws ClassCastException.
            return new ActivityChangeEmailBinding((ConstraintLayout) rootView, btnBack, edtPrevEmail, edtNewEmail, btnUpdateEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
