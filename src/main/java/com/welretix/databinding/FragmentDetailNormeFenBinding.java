/*
 * Binds layout fragment_detail_product_p_l_n, a product detail screen. It holds the provider
 * image, customer number, product description, price, a plain View, the total payment, and two
 * buttons, one to check an id and one to buy. inflate builds the tree and hands it to bind, which
 * requires eight ids in order and builds the binding only when all are found. The admin cost line
 * is not held in a field; getTvAdminCost searches the root each time it is called.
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

/** View binding for layout fragment_detail_product_p_l_n, written in the shape view binding generates. */
public final class FragmentDetailNormeFenBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivProductProvider;

    @NonNull
    public final android.widget.TextView tvNumberCustomer;

    @NonNull
    public final android.widget.TextView tvDscProduct;

    @NonNull
    public final android.widget.TextView tvPriceProduct;

    /**
     * Typed as View, so a widget of any class carrying the id view satisfies bind.
     */
    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.widget.TextView tvTotalPayment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCheckId;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBuy;

    /**
     * Private; bind passes the eight views only after each lookup returned non-null.
     */
    private FragmentDetailNormeFenBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivProductProvider, @NonNull android.widget.TextView tvNumberCustomer, @NonNull android.widget.TextView tvDscProduct, @NonNull android.widget.TextView tvPriceProduct, @NonNull android.view.View view, @NonNull android.widget.TextView tvTotalPayment, @NonNull androidx.appcompat.widget.AppCompatButton btnCheckId, @NonNull androidx.appcompat.widget.AppCompatButton btnBuy) {
        this.rootView = rootView;
        this.ivProductProvider = ivProductProvider;
        this.tvNumberCustomer = tvNumberCustomer;
        this.tvDscProduct = tvDscProduct;
        this.tvPriceProduct = tvPriceProduct;
        this.view = view;
        this.tvTotalPayment = tvTotalPayment;
        this.btnCheckId = btnCheckId;
        this.btnBuy = btnBuy;
    }

    /** The admin cost line (tvAdminCost), between the price and the total. */
    @NonNull
    public android.widget.TextView getTvAdminCost() {
        // Not cached: each call searches the tree from the root, and because bind never checks
        // tvAdminCost, the result is null when the layout has no view with that id.
        return rootView.findViewById(R.id.tvAdminCost);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailNormeFenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailNormeFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; parent gives layout params only, and addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_detail_product_p_l_n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailNormeFenBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // The eight ids are checked in field order, ending with btnBuy; the mixed naming styles,
        // such as btn_check_id beside btnBuy, are the layout's actual ids, so renaming either side
        // breaks the lookup.
        missingId: {
            id = R.id.ivProductProvider;
            android.widget.ImageView ivProductProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivProductProvider == null) {
                break missingId;
            }

            id = R.id.tvNumberCustomer;
            android.widget.TextView tvNumberCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberCustomer == null) {
                break missingId;
            }

            id = R.id.tvDscProduct;
            android.widget.TextView tvDscProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvDscProduct == null) {
                break missingId;
            }

            id = R.id.tvPriceProduct;
            android.widget.TextView tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceProduct == null) {
                break missingId;
            }

            // R.id.view is matched by whatever view carries that id; its class is never checked
            // because the local is typed View.
            id = R.id.view;
            android.view.View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.tvTotalPayment;
            android.widget.TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPayment == null) {
                break missingId;
            }

            id = R.id.btn_check_id;
            androidx.appcompat.widget.AppCompatButton btnCheckId = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckId == null) {
                break missingId;
            }

            id = R.id.btnBuy;
            androidx.appcompat.widget.AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root of the layout is not a
            // ConstraintLayout.
            return new FragmentDetailNormeFenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivProductProvider, tvNumberCustomer, tvDscProduct, tvPriceProduct, view, tvTotalPayment, btnCheckId, btnBuy);
        }
        // Reached only through a break, with id naming the failed lookup; for example, the message
        // ends in the entry tvTotalPayment when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
