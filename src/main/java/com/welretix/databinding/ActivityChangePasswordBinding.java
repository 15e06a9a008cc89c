/*
 * Wraps an inflated change-password screen and gives typed access to its back button, three
 * password fields, save button and loading overlay. Callers either call inflate, which inflates
 * the layout and hands its root to bind, or call bind on a view they already hold. bind looks up
 * each child by id and builds the object only when all six are found. An instance holds nothing
 * but these view references, set once and never changed.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_change_password.xml, in the shape view binding generates. */
public final class ActivityChangePasswordBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same view object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final EditText edtOldPass;

    @NonNull
    public final EditText edtNewPassword;

    @NonNull
    public final EditText edtPasswordConfimation;

    @NonNull
    public final AppCompatButton btnSavePw;

    @NonNull
    public final RelativeLayout layoutLoading;

    /**
     * Private, so bind is the only way to get an instance, and every view handed in here has
     * already been checked non-null.
     */
    private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull EditText edtOldPass, @NonNull EditText edtNewPassword, @NonNull EditText edtPasswordConfimation, @NonNull AppCompatButton btnSavePw, @NonNull RelativeLayout layoutLoading) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.edtOldPass = edtOldPass;
        this.edtNewPassword = edtNewPassword;
        this.edtPasswordConfimation = edtPasswordConfimation;
        this.btnSavePw = btnSavePw;
        this.layoutLoading = layoutLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // left false and done by hand below. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it holding the id that failed. For
        // example, if btnBack is found but edt_old_pass is not, id was last set to edt_old_pass
        // and the message names that view.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.edt_old_pass;
            EditText edtOldPass = ViewBindings.findChildViewById(rootView, id);
            if (edtOldPass == null) {
                break missingId;
            }

            id = R.id.edt_new_password;
            EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtNewPassword == null) {
                break missingId;
            }

            id = R.id.edt_password_confimation;
            EditText edtPasswordConfimation = ViewBindings.findChildViewById(rootView, id);
            if (edtPasswordConfimation == null) {
                break missingId;
            }

            id = R.id.btn_save_pw;
            AppCompatButton btnSavePw = ViewBindings.findChildViewById(rootView, id);
            if (btnSavePw == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnBack, edtOldPass, edtNewPassword, edtPasswordConfimation, btnSavePw, layoutLoading);
        }
        // Lookups stop at the first missing view, so only that one is reported even if later views
        // are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
