/*
 * Ties the activity_product_pln layout to typed view fields. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, and hands it to bind. bind looks up seven
 * required views by id and throws NullPointerException at the first one absent. The private
 * constructor stores those views and sets three more fields: listView and destinationInput point
 * at the same objects as rvElectricToken and edtCustomerId, while extraView comes from an optional
 * lookup that may be null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_product_pln. */
public final class ActivityProductPlnBinding {

    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final RadioButton rbPlnToken;
    public final RadioButton rbPlnBill;
    public final EditText edtCustomerId;
    public final ImageView btnBarcodeScan;
    public final RecyclerView rvElectricToken;
    public final AppCompatButton btnCheckPln;

    /**
     * The token list, its loading shimmer and the customer-number field, under the names the
     * screen's observer (NormeFenObserver) reads.
     */
    public final RecyclerView listView;
    /**
     * Found without a null check in the constructor, so it is null when the layout has no
     * rv_electric_token_shimmer; the other two fields are aliases of required views.
     */
    public final View extraView;
    public final View destinationInput;

    private ActivityProductPlnBinding(ConstraintLayout root, ImageView btnBack, RadioButton rbPlnToken, RadioButton rbPlnBill, EditText edtCustomerId, ImageView btnBarcodeScan, RecyclerView rvElectricToken, AppCompatButton btnCheckPln) {
        this.root = root;
        this.btnBack = btnBack;
        this.rbPlnToken = rbPlnToken;
        this.rbPlnBill = rbPlnBill;
        this.edtCustomerId = edtCustomerId;
        this.btnBarcodeScan = btnBarcodeScan;
        this.rvElectricToken = rvElectricToken;
        this.btnCheckPln = btnCheckPln;
        this.listView = rvElectricToken;
        this.extraView = ViewBindings.findChildViewById(root, R.id.rv_electric_token_shimmer);
        this.destinationInput = edtCustomerId;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityProductPlnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductPlnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params, and
        // attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View view = inflater.inflate(R.layout.activity_product_pln, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityProductPlnBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[7];
        // The order of ids fixes the index of each view in v, and the constructor call below casts
        // by that position. For example, if rb_pln_bill is missing, the loop stops at i = 2 and
        // the message names that id.
        int[] ids = {R.id.btnBack, R.id.rb_pln_token, R.id.rb_pln_bill, R.id.edt_customer_id, R.id.btn_barcode_scan, R.id.rv_electric_token, R.id.btn_check_pln};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new ActivityProductPlnBinding((ConstraintLayout) rootView, (ImageView) v[0], (RadioButton) v[1], (RadioButton) v[2], (EditText) v[3], (ImageView) v[4], (RecyclerView) v[5], (AppCompatButton) v[6]);
    }
}
