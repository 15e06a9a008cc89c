/*
 * Binds the splash layout, whose only bound child is the logo image. inflate builds the view tree
 * and passes it to bind. bind throws a NullPointerException naming imgLogo's id if the layout
 * lacks that view; otherwise it returns a binding whose getRoot is the ConstraintLayout root.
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

/** View binding for layout activity_splash, written in the shape view binding generates. */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView imgLogo;

    private ActivitySplashBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView imgLogo) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root params built from parent, and
        // still returns root rather than parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // A failed lookup breaks out of this block, skipping the return and falling to the throw
        // below.
        missingId: {
            id = R.id.imgLogo;
            android.widget.ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the layout's root is some other view
            // type.
            return new ActivitySplashBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imgLogo);
        }
        // The name comes back in package:type/entry form, e.g. ending in id/imgLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
