/*
 * Binds the selsarix category screen: a top bar, a back button, a title, a shimmer placeholder,
 * the category list, and an empty-state block with its label. bind looks up all seven ids under
 * the root in declaration order and throws a NullPointerException naming the first one missing;
 * otherwise every field is set. Three short-named getters hand out the shimmer, the list and the
 * empty-state views. Each returns the same object as the matching public field.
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

/** View binding for layout activity_telkomsel_selsarix_category, written in the shape view binding generates. */
public final class ActivityTelkomselSelsarixCategoryBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout rvSelsarixShimmer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelsarix;

    @NonNull
    public final android.widget.LinearLayout wrapperEmptyState;

    @NonNull
    public final android.widget.TextView tvNotAvailable;

    private ActivityTelkomselSelsarixCategoryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull com.facebook.shimmer.ShimmerFrameLayout rvSelsarixShimmer, @NonNull androidx.recyclerview.widget.RecyclerView rvSelsarix, @NonNull android.widget.LinearLayout wrapperEmptyState, @NonNull android.widget.TextView tvNotAvailable) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.rvSelsarixShimmer = rvSelsarixShimmer;
        this.rvSelsarix = rvSelsarix;
        this.wrapperEmptyState = wrapperEmptyState;
        this.tvNotAvailable = tvNotAvailable;
    }

    @NonNull
    /* The views under the short names ObserverDispatcher's category case reads. */
    public com.facebook.shimmer.ShimmerFrameLayout getF() {
        // This is the same object as rvSelsarixShimmer, so any change made through either name
        // shows through the other.
        return rvSelsarixShimmer;
    }

    public androidx.recyclerview.widget.RecyclerView getE() {
        return rvSelsarix;
    }

    public android.widget.LinearLayout getI() {
        return wrapperEmptyState;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTelkomselSelsarixCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTelkomselSelsarixCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root layout params built from parent
        // and returns root rather than parent.
        View root = inflater.inflate(R.layout.activity_telkomsel_selsarix_category, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTelkomselSelsarixCategoryBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // A failed lookup breaks out of this block, skipping the return with id left at the id
        // that failed. For example, if rv_selsarix is absent, the four ids before it are found,
        // then the break fires and the message names rv_selsarix, so the two empty-state ids are
        // never searched.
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

            id = R.id.rv_selsarix_shimmer;
            com.facebook.shimmer.ShimmerFrameLayout rvSelsarixShimmer = ViewBindings.findChildViewById(rootView, id);
            if (rvSelsarixShimmer == null) {
                break missingId;
            }

            id = R.id.rv_selsarix;
            androidx.recyclerview.widget.RecyclerView rvSelsarix = ViewBindings.findChildViewById(rootView, id);
            if (rvSelsarix == null) {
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
            return new ActivityTelkomselSelsarixCategoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, btnBack, tvHeaderTitle, rvSelsarixShimmer, rvSelsarix, wrapperEmptyState, tvNotAvailable);
        }
        // getResourceName gives the id's package:type/entry name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
