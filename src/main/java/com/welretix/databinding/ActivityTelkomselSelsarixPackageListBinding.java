/*
 * Binds the package-list screen: a top bar, a back button, a title, a shimmer placeholder, the
 * package list, and an empty-state block with its label. bind checks those seven ids under the
 * root and throws NullPointerException on the first one missing. Two more views, a filter button
 * and a choose-package label, are not checked by bind. Their getters look them up in the live tree
 * on every call, so they return null when the layout lacks those ids.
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

/** View binding for layout activity_telkomsel_selsarix_package_list, written in the shape view binding generates. */
public final class ActivityTelkomselSelsarixPackageListBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout wrapperShimmer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPackageSelsarix;

    @NonNull
    public final android.widget.LinearLayout wrapperEmptyState;

    @NonNull
    public final android.widget.TextView tvNotAvailable;

    private ActivityTelkomselSelsarixPackageListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull com.facebook.shimmer.ShimmerFrameLayout wrapperShimmer, @NonNull androidx.recyclerview.widget.RecyclerView rvPackageSelsarix, @NonNull android.widget.LinearLayout wrapperEmptyState, @NonNull android.widget.TextView tvNotAvailable) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.wrapperShimmer = wrapperShimmer;
        this.rvPackageSelsarix = rvPackageSelsarix;
        this.wrapperEmptyState = wrapperEmptyState;
        this.tvNotAvailable = tvNotAvailable;
    }

    /* The views ObserverDispatcher's package case reads, looked up in the bound layout. */

    /** The filter button in the top bar (btn_filter). */
    public android.widget.ImageView getBtnFilter() {
        // findViewById runs again on each call and searches from rootView, itself included. A null
        // result means no btn_filter view exists, which bind never checks. A view with that id
        // that is not an ImageView makes this return throw ClassCastException.
        return rootView.findViewById(R.id.btn_filter);
    }

    /** The "choose package" label above the list (txt_choose_package). */
    public android.widget.TextView getTxtChoosePackage() {
        // This uses the same per-call lookup. A null result means txt_choose_package is absent,
        // and a view with that id that is not a TextView throws ClassCastException here.
        return rootView.findViewById(R.id.txt_choose_package);
    }

    /** The package list (rv_package_selsarix). */
    public androidx.recyclerview.widget.RecyclerView getRvPackage() {
        // This returns the field bind has checked, so unlike the two getters above it is never
        // null.
        return rvPackageSelsarix;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTelkomselSelsarixPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTelkomselSelsarixPackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params on root and
        // returns root rather than parent.
        View root = inflater.inflate(R.layout.activity_telkomsel_selsarix_package_list, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTelkomselSelsarixPackageListBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // A failed lookup breaks out of this block with id left at the id just tried, skipping the
        // return. For example, if wrapper_shimmer is absent, topBar, btnBack and tvHeaderTitle are
        // found first, then the message names wrapper_shimmer and the three later ids are not
        // searched.
        missingId: {
            id = R.id.topBar;
            android.widget.RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            android.widget.ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            android.widget.TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.wrapper_shimmer;
            com.facebook.shimmer.ShimmerFrameLayout wrapperShimmer = ViewBindings.findChildViewById(rootView, id);
            if (wrapperShimmer == null) {
                break missingId;
            }

            id = R.id.rv_package_selsarix;
            androidx.recyclerview.widget.RecyclerView rvPackageSelsarix = ViewBindings.findChildViewById(rootView, id);
            if (rvPackageSelsarix == null) {
                break missingId;
            }

            id = R.id.wrapper_empty_state;
            android.widget.LinearLayout wrapperEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (wrapperEmptyState == null) {
                break missingId;
            }

            id = R.id.tv_not_available;
            android.widget.TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailable == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityTelkomselSelsarixPackageListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, btnBack, tvHeaderTitle, wrapperShimmer, rvPackageSelsarix, wrapperEmptyState, tvNotAvailable);
        }
        // The id becomes its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
