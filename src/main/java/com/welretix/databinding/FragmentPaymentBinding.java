/*
 * Inflates or binds the payment layout and holds typed references to its ConstraintLayout root and
 * nine child views: a provider row and image, two customer-number texts, description, price, admin
 * cost, total and a pay button. Both inflate overloads end in bind, which looks the ids up one at
 * a time inside a labeled block. It breaks out on the first null, so the thrown
 * NullPointerException names that id. Any binding it returns therefore has all nine fields set.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/fragment_payment.xml, in the shape view binding generates. */
public final class FragmentPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutProvider;

    @NonNull
    public final ImageView ivProductProvider;

    /**
     * txtNumberCustomer and tvNumberCustomer are separate views under separate ids, and bind
     * requires both of them.
     */
    @NonNull
    public final TextView txtNumberCustomer;

    @NonNull
    public final TextView tvNumberCustomer;

    @NonNull
    public final TextView tvDscProduct;

    @NonNull
    public final TextView tvPriceProduct;

    @NonNull
    public final TextView tvAdminCost;

    @NonNull
    public final TextView tvTotalPayment;

    @NonNull
    public final AppCompatButton btnPayment;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutProvider, @NonNull ImageView ivProductProvider, @NonNull TextView txtNumberCustomer, @NonNull TextView tvNumberCustomer, @NonNull TextView tvDscProduct, @NonNull TextView tvPriceProduct, @NonNull TextView tvAdminCost, @NonNull TextView tvTotalPayment, @NonNull AppCompatButton btnPayment) {
        this.rootView = rootView;
        this.layoutProvider = layoutProvider;
        this.ivProductProvider = ivProductProvider;
        this.txtNumberCustomer = txtNumberCustomer;
        this.tvNumberCustomer = tvNumberCustomer;
        this.tvDscProduct = tvDscProduct;
        this.tvPriceProduct = tvPriceProduct;
        this.tvAdminCost = tvAdminCost;
        this.tvTotalPayment = tvTotalPayment;
        this.btnPayment = btnPayment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps root as the layout's own top
        // view, which bind needs; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View rootView) {
        // Holds the id under test, so the code after the block can name it.
        int id;
        missingId: {
            // Lookups run in field order, so if several views are absent only the first one in
            // this order is reported.
            id = R.id.layoutProvider;
            LinearLayout layoutProvider = ViewBindings.findChildViewById(rootView, id);
            if (layoutProvider == null) {
                break missingId;
            }

            id = R.id.ivProductProvider;
            ImageView ivProductProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivProductProvider == null) {
                break missingId;
            }

            id = R.id.txtNumberCustomer;
            TextView txtNumberCustomer = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberCustomer == null) {
                break missingId;
            }

            id = R.id.tvNumberCustomer;
            TextView tvNumberCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberCustomer == null) {
                break missingId;
            }

            id = R.id.tvDscProduct;
            TextView tvDscProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvDscProduct == null) {
                break missingId;
            }

            id = R.id.tvPriceProduct;
            TextView tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceProduct == null) {
                break missingId;
            }

            id = R.id.tvAdminCost;
            TextView tvAdminCost = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminCost == null) {
                break missingId;
            }

            id = R.id.tvTotalPayment;
            TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPayment == null) {
                break missingId;
            }

            id = R.id.btnPayment;
            AppCompatButton btnPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnPayment == null) {
                break missingId;
            }

            // The root cast assumes the top element of fragment_payment is a ConstraintLayout.
            return new FragmentPaymentBinding((ConstraintLayout) rootView, layoutProvider, ivProductProvider, txtNumberCustomer, tvNumberCustomer, tvDscProduct, tvPriceProduct, tvAdminCost, tvTotalPayment, btnPayment);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
