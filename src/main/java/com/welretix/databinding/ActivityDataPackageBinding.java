/*
 * Gives a data-package purchase screen typed access to its top bar, back button, title, number
 * input, provider image, tabs and pager. inflate creates the layout and passes its root to bind.
 * bind verifies seven children and then builds the holder, which also exposes the number input
 * under a second name. Types are written fully qualified instead of imported, with no difference
 * in behaviour.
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

/** View binding for layout activity_data_package, written in the shape view binding generates. */
public final class ActivityDataPackageBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final android.widget.EditText inputNomerPulsa;

    /** inputNomerPulsa, under the name the contact picker callback (ContactPickerCallback) reads. */
    public final android.widget.EditText input;

    /**
     * Required like the other views; bind throws if iv_provider is absent.
     */
    @NonNull
    public final android.widget.ImageView ivProvider;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerProvider;

    private ActivityDataPackageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull android.widget.EditText inputNomerPulsa, @NonNull android.widget.ImageView ivProvider, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPagerProvider) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.inputNomerPulsa = inputNomerPulsa;
        // input and inputNomerPulsa refer to the same EditText, so text or listeners set through
        // either name act on one view.
        this.input = inputNomerPulsa;
        this.ivProvider = ivProvider;
        this.tabLayout = tabLayout;
        this.viewPagerProvider = viewPagerProvider;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; with attachToParent true, the root is added below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_data_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataPackageBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // A break from any failed lookup skips the constructor call and falls through to the throw
        // after this block.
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

            id = R.id.input_nomer_pulsa;
            android.widget.EditText inputNomerPulsa = ViewBindings.findChildViewById(rootView, id);
            if (inputNomerPulsa == null) {
                break missingId;
            }

            id = R.id.iv_provider;
            android.widget.ImageView ivProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivProvider == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager_provider;
            androidx.viewpager2.widget.ViewPager2 viewPagerProvider = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerProvider == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root cast throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new ActivityDataPackageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, btnBack, tvHeaderTitle, inputNomerPulsa, ivProvider, tabLayout, viewPagerProvider);
        }
        // getResourceName converts the failing id into its full resource name. A missing
        // tab_layout, for instance, is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
