/*
 * Inflates or binds the voucher inject detail layout and holds its ConstraintLayout root with a
 * provider image, five texts (provider code, description, size, price and total) and a pay button.
 * Both inflate overloads end in bind, which checks the seven ids in a fixed order inside a labeled
 * block. On the first null it leaves the block and throws a NullPointerException naming that id. A
 * returned binding therefore never holds a null view.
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

/** View binding for layout fragment_voucher_inject_detail, written in the shape view binding generates. */
public final class FragmentVoucherInjectDetailBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivProductProvider;

    @NonNull
    public final android.widget.TextView tvProviderCode;

    @NonNull
    public final android.widget.TextView tvDscProduct;

    @NonNull
    public final android.widget.TextView tvSize;

    @NonNull
    public final android.widget.TextView tvPriceProduct;

    @NonNull
    public final android.widget.TextView tvTotalPayment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPay;

    /**
     * Private, so every instance comes from bind with all seven views found.
     */
    private FragmentVoucherInjectDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivProductProvider, @NonNull android.widget.TextView tvProviderCode, @NonNull android.widget.TextView tvDscProduct, @NonNull android.widget.TextView tvSize, @NonNull android.widget.TextView tvPriceProduct, @NonNull android.widget.TextView tvTotalPayment, @NonNull androidx.appcompat.widget.AppCompatButton btnPay) {
        this.rootView = rootView;
        this.ivProductProvider = ivProductProvider;
        this.tvProviderCode = tvProviderCode;
        this.tvDscProduct = tvDscProduct;
        this.tvSize = tvSize;
        this.tvPriceProduct = tvPriceProduct;
        this.tvTotalPayment = tvTotalPayment;
        this.btnPay = btnPay;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoucherInjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoucherInjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the inflated layout rather than parent, and addView then
        // attaches it once; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_voucher_inject_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoucherInjectDetailBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, so if several views are absent only the first in this
            // order is named.
            id = R.id.ivProductProvider;
            android.widget.ImageView ivProductProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivProductProvider == null) {
                break missingId;
            }

            id = R.id.tvProviderCode;
            android.widget.TextView tvProviderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderCode == null) {
                break missingId;
            }

            id = R.id.tvDscProduct;
            android.widget.TextView tvDscProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvDscProduct == null) {
                break missingId;
            }

            id = R.id.tvSize;
            android.widget.TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvPriceProduct;
            android.widget.TextView tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceProduct == null) {
                break missingId;
            }

            id = R.id.tvTotalPayment;
            android.widget.TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPayment == null) {
                break missingId;
            }

            // This id is written btn_pay in snake case, unlike the camel-case ids above; it must
            // match the layout's id exactly, or bind fails here.
            id = R.id.btn_pay;
            androidx.appcompat.widget.AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            // The root cast assumes fragment_voucher_inject_detail has a ConstraintLayout at its
            // top.
            return new FragmentVoucherInjectDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivProductProvider, tvProviderCode, tvDscProduct, tvSize, tvPriceProduct, tvTotalPayment, btnPay);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
