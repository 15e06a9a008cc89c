/*
 * Inflates or binds the GarvoRix checkout layout and holds typed references to its LinearLayout
 * root and seven child views. Both inflate overloads end in bind, which looks each id up under the
 * given root and fails fast with a NullPointerException naming the first id it cannot find, so a
 * binding exists only when every view was found. Unlike the other bindings here, it does not
 * implement ViewBinding, and it finds its views in a loop over an id array.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of fragment_nominal_free_checkout, the checkout sheet of the GarvoRix screen. */
public final class FragmentGarvoRixCheckoutBinding {

    private final LinearLayout root;
    public final AppCompatButton btnPay;
    public final ImageView ivProductProvider;
    public final TextView tvNameCustomer;
    public final TextView tvDscProduct;
    public final TextView tvPriceProduct;
    public final TextView tvAdminCost;
    public final TextView tvTotalPayment;

    private FragmentGarvoRixCheckoutBinding(LinearLayout root, AppCompatButton btnPay, ImageView ivProductProvider, TextView tvNameCustomer, TextView tvDscProduct, TextView tvPriceProduct, TextView tvAdminCost, TextView tvTotalPayment) {
        this.root = root;
        this.btnPay = btnPay;
        this.ivProductProvider = ivProductProvider;
        this.tvNameCustomer = tvNameCustomer;
        this.tvDscProduct = tvDscProduct;
        this.tvPriceProduct = tvPriceProduct;
        this.tvAdminCost = tvAdminCost;
        this.tvTotalPayment = tvTotalPayment;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no layout params from a
     * parent.
     */
    public static FragmentGarvoRixCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attach false, so the root gets parent's layout params but
     * is added only once, by addView below; attachToParent true needs a non-null parent.
     */
    public static FragmentGarvoRixCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_nominal_free_checkout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentGarvoRixCheckoutBinding bind(View rootView) {
        int id = 0;
        // v and ids are parallel: slot i holds the view for ids[i], and the casts below rely on
        // this order, e.g. v[0] must be the button and v[6] the total text.
        View[] v = new View[7];
        int[] ids = {R.id.btnPay, R.id.ivProductProvider, R.id.tvNameCustomer, R.id.tvDscProduct, R.id.tvPriceProduct, R.id.tvAdminCost, R.id.tvTotalPayment};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                // getResourceName turns the failing id into its full resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The root cast assumes the layout's top element is a LinearLayout; any other root throws
        // ClassCastException here.
        return new FragmentGarvoRixCheckoutBinding((LinearLayout) rootView, (AppCompatButton) v[0], (ImageView) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6]);
    }
}
