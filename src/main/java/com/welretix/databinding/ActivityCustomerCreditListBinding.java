/*
 * Gives a customer credit-list screen typed access to its back button, a linear container, two
 * date labels with their picker buttons, a check button and the list. inflate builds the view tree
 * and passes the root to bind. bind verifies the eight children in declaration order and
 * constructs the holder only when all are present. It holds no other state.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_customer_credit_list.xml, in the shape view binding generates. */
public final class ActivityCustomerCreditListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it for the screen to
     * show.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvOnceDate;

    @NonNull
    public final ImageButton btnOnceDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ImageButton btnDate;

    @NonNull
    public final AppCompatButton btnCek;

    @NonNull
    public final RecyclerView rvCreditList;

    /**
     * Private, so every instance comes from bind with all eight views already checked non-null.
     */
    private ActivityCustomerCreditListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull LinearLayout ll, @NonNull TextView tvOnceDate, @NonNull ImageButton btnOnceDate, @NonNull TextView tvDate, @NonNull ImageButton btnDate, @NonNull AppCompatButton btnCek, @NonNull RecyclerView rvCreditList) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ll = ll;
        this.tvOnceDate = tvOnceDate;
        this.btnOnceDate = btnOnceDate;
        this.tvDate = tvDate;
        this.btnDate = btnDate;
        this.btnCek = btnCek;
        this.rvCreditList = rvCreditList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerCreditListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerCreditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. When attachToParent is true, the root is
        // added once with addView, which fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_customer_credit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerCreditListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw after the labelled block names the id
        // whose lookup returned null.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // findChildViewById searches the descendants of rootView, not rootView itself, and the
            // result is cast to the local variable's type. A view with this id that is not a
            // LinearLayout throws ClassCastException.
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tv_once_date;
            TextView tvOnceDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOnceDate == null) {
                break missingId;
            }

            id = R.id.btn_once_date;
            ImageButton btnOnceDate = ViewBindings.findChildViewById(rootView, id);
            if (btnOnceDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.btn_date;
            ImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.btn_cek;
            AppCompatButton btnCek = ViewBindings.findChildViewById(rootView, id);
            if (btnCek == null) {
                break missingId;
            }

            id = R.id.rv_credit_list;
            RecyclerView rvCreditList = ViewBindings.findChildViewById(rootView, id);
            if (rvCreditList == null) {
                break missingId;
            }

            // All eight lookups succeeded. The root cast throws ClassCastException if the layout's
            // top element is not a ConstraintLayout.
            return new ActivityCustomerCreditListBinding((ConstraintLayout) rootView, btnBack, ll, tvOnceDate, btnOnceDate, tvDate, btnDate, btnCek, rvCreditList);
        }
        // Lookups stop at the first null, so a layout missing both tv_date and btn_cek is reported
        // as tv_date only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
