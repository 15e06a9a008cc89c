/*
 * Binds the validate-PIN screen. An OtpView for PIN input and a loading overlay are both required
 * by bind, which loops over their two ids and throws NullPointerException naming the first one
 * missing. A third view, the not-same label, is looked up only when its getter is called. This
 * binding does not implement ViewBinding.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.mukesh.OtpView;
import com.welretix.R;

/** Binding of activity_validate_pin. */
public final class ActivityValidatePinBinding {

    private final ConstraintLayout root;
    public final OtpView inputPinOtpValidate;
    public final RelativeLayout layoutLoading;

    private ActivityValidatePinBinding(ConstraintLayout root, OtpView inputPinOtpValidate, RelativeLayout layoutLoading) {
        this.root = root;
        this.inputPinOtpValidate = inputPinOtpValidate;
        this.layoutLoading = layoutLoading;
    }

    /** The label shown when the confirmation differs from the chosen PIN (tv_pin_not_same). */
    public TextView getTvPinNotSame() {
        // The lookup runs on every call and is not checked by bind, so this returns null if the
        // layout lacks tv_pin_not_same. The cast throws ClassCastException if that view is not a
        // TextView.
        return (TextView) root.findViewById(R.id.tv_pin_not_same);
    }

    /** The loading overlay under the name the result observer reads. */
    public View getE() {
        // This returns the same RelativeLayout object as layoutLoading, typed only as View.
        return layoutLoading;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityValidatePinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityValidatePinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params on the returned
        // root; a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_validate_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityValidatePinBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[2];
        // The position in this array must match the casts below: slot 0 holds the OtpView and slot
        // 1 the RelativeLayout.
        int[] ids = {R.id.input_pin_otp_validate, R.id.layoutLoading};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The casts happen only here, so a view of the wrong type, or a root that is not a
        // ConstraintLayout, fails with ClassCastException on this line.
        return new ActivityValidatePinBinding((ConstraintLayout) rootView, (OtpView) v[0], (RelativeLayout) v[1]);
    }
}
