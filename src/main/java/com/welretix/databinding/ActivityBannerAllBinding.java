/*
 * Binds activity_banner_all's back button, banner list and loading animation to typed fields. When
 * asked, it first inflates the layout unattached and adds it to the parent afterwards.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.welretix.R;

/** Binding of activity_banner_all. */
public final class ActivityBannerAllBinding {

    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final RecyclerView rvBanner;
    public final LottieAnimationView loadingIndicator;

    private ActivityBannerAllBinding(ConstraintLayout root, ImageView btnBack, RecyclerView rvBanner, LottieAnimationView loadingIndicator) {
        this.root = root;
        this.btnBack = btnBack;
        this.rvBanner = rvBanner;
        this.loadingIndicator = loadingIndicator;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityBannerAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBannerAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_banner_all, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBannerAllBinding bind(View rootView) {
        // id sits outside the loop so it holds the current id when a lookup fails. The starting 0
        // is never read, because every failure comes after an assignment.
        int id = 0;
        View[] v = new View[3];
        int[] ids = {R.id.btnBack, R.id.rv_banner, R.id.loadingIndicator};
        // Looks the views up in the order of ids and stops at the first one missing, so v's slots
        // line up with the constructor's arguments below.
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The casts assume each id sits on a view of the expected type and that the root is a
        // ConstraintLayout; a mismatch throws ClassCastException here.
        return new ActivityBannerAllBinding((ConstraintLayout) rootView, (ImageView) v[0], (RecyclerView) v[1], (LottieAnimationView) v[2]);
    }
}
