/*
 * Binds layout activity_product_price_plan with the same inflate and bind entry points as the
 * other bindings, but without implementing ViewBinding. bind looks up six required ids from an
 * array in order and throws on the first one missing. It then casts the results into the
 * constructor. The constructor also fills three View fields for a result observer: two are looked
 * up without checks and one reuses the product list.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_product_price_plan. */
public final class ActivityProductPricePlanBinding {

    /**
     * Carries no nullness annotation, unlike the other bindings; getRoot returns it.
     */
    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final EditText edtSearchProduct;
    public final TextView txtDescIsEmpty;
    public final AppCompatButton btnAddNow;
    public final RecyclerView rvProductPricePlan;
    public final AppCompatButton btnAddProduct;
    // The views under the names the screen's result observer (PricePlanObserver) reads: the
    // progress bar, the plan's product list and the empty state.
    public final View progressView;
    public final View headerView;
    public final View footerView;

    /**
     * Private, so bind is the only caller, and it passes six views it has already found.
     */
    private ActivityProductPricePlanBinding(ConstraintLayout root, ImageView btnBack, EditText edtSearchProduct, TextView txtDescIsEmpty, AppCompatButton btnAddNow, RecyclerView rvProductPricePlan, AppCompatButton btnAddProduct) {
        this.root = root;
        this.btnBack = btnBack;
        this.edtSearchProduct = edtSearchProduct;
        this.txtDescIsEmpty = txtDescIsEmpty;
        this.btnAddNow = btnAddNow;
        this.rvProductPricePlan = rvProductPricePlan;
        this.btnAddProduct = btnAddProduct;
        // progress_bar and wrapper_empty_state are not checked by bind, so findViewById leaves
        // these fields null when the layout lacks them.
        this.progressView = root.findViewById(R.id.progress_bar);
        // headerView is the same RecyclerView object as rvProductPricePlan, so showing or hiding
        // either one changes the other.
        this.headerView = rvProductPricePlan;
        this.footerView = root.findViewById(R.id.wrapper_empty_state);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityProductPricePlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductPricePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; attachToParent true with a null
        // parent throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_product_price_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityProductPricePlanBinding bind(View rootView) {
        int id = 0;
        // The slots of v line up with ids by index, so v[0] is btnBack and v[5] is btnAddProduct.
        // Reordering ids means reordering the casts below in step.
        View[] v = new View[6];
        int[] ids = {R.id.btnBack, R.id.edt_search_product, R.id.txt_desc_is_empty, R.id.btn_add_now, R.id.rv_product_price_plan, R.id.btn_add_product};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                // Throws at the first missing id, and later ids are not searched. A missing
                // btn_add_now, for example, stops the loop at index 3.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each slot is cast to its field type only here, after all lookups. A view of the wrong
        // class therefore throws ClassCastException only once every id was found, and a root that
        // is not a ConstraintLayout fails the same way.
        return new ActivityProductPricePlanBinding((ConstraintLayout) rootView, (ImageView) v[0], (EditText) v[1], (TextView) v[2], (AppCompatButton) v[3], (RecyclerView) v[4], (AppCompatButton) v[5]);
    }
}
