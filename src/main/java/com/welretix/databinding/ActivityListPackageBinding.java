/*
 * Binds layout activity_list_package to a header bar with a back button and title, and a package
 * list. Either inflate overload inflates the layout unattached and passes its root to bind. bind
 * looks up four views in order and throws NullPointerException naming the first one missing;
 * otherwise it hands them with the root to the private constructor.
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

/** View binding for layout activity_list_package, written in the shape view binding generates. */
public final class ActivityListPackageBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPackageSelsarix;

    /**
     * Private, so bind is the only caller, and it passes only views it has found.
     */
    private ActivityListPackageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull androidx.recyclerview.widget.RecyclerView rvPackageSelsarix) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.rvPackageSelsarix = rvPackageSelsarix;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind needs.
        // With attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_list_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListPackageBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // Any failed lookup breaks out of this block to the throw below; the return is reached
        // only when all four views exist.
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

            // A view of another class under this id throws ClassCastException on assignment
            // instead of breaking out.
            id = R.id.rv_package_selsarix;
            androidx.recyclerview.widget.RecyclerView rvPackageSelsarix = ViewBindings.findChildViewById(rootView, id);
            if (rvPackageSelsarix == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityListPackageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, btnBack, tvHeaderTitle, rvPackageSelsarix);
        }
        // id still holds the lookup that failed, so the exception names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
