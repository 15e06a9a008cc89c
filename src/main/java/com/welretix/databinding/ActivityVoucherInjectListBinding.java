/*
 * Inflates or binds layout activity_voucher_inject_list and exposes its back button, a shimmer
 * placeholder and the product list alongside the root. inflate builds the view tree and hands it
 * to bind, which checks the three ids in a fixed order and either builds the binding or throws
 * NullPointerException naming the first absent id.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.R;

/** View binding of layout/activity_voucher_inject_list.xml, in the shape view binding generates. */
public final class ActivityVoucherInjectListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ShimmerFrameLayout wrapperShimmer;

    @NonNull
    public final RecyclerView rvProduct;

    private ActivityVoucherInjectListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ShimmerFrameLayout wrapperShimmer, @NonNull RecyclerView rvProduct) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.wrapperShimmer = wrapperShimmer;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoucherInjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoucherInjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent still sets layout params,
        // and attachment, when asked for, comes from addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_voucher_inject_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoucherInjectListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order back button, shimmer, product list, so when several are absent
        // the exception names the earliest; findChildViewById searches the root's children and
        // their descendants, not rootView itself.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.wrapper_shimmer;
            ShimmerFrameLayout wrapperShimmer = ViewBindings.findChildViewById(rootView, id);
            if (wrapperShimmer == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; casting rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityVoucherInjectListBinding((ConstraintLayout) rootView, btnBack, wrapperShimmer, rvProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
