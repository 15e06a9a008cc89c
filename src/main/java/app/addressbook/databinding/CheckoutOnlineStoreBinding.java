/*
 * Wraps the inflated checkout layout. inflate builds the view tree from
 * R.layout.activity_checkout_online_store and hands it to bind, which looks up nineteen child
 * views by id and passes them, with the root, to the private constructor. Every lookup must
 * succeed, so a binding exists only when all nineteen views were found. The nine dashboard fields
 * are never filled and always read as null. Callers use getRoot as the screen's content and the
 * public fields to reach individual widgets.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_checkout_online_store. */
public final class CheckoutOnlineStoreBinding {

    /**
     * Top view of the layout; bind casts the given view to ConstraintLayout, so that view must be
     * the layout's root.
     */
    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final ScrollView scrollView;
    public final LinearLayout layoutAddress;
    public final TextView txtAddress;
    public final TextView txtReceiver;
    public final TextView txtAddressDetail;
    public final AppCompatButton btnChooseOtherAddress;
    public final RecyclerView rvProductOnlineStore;
    public final LinearLayout wrapperShipment;
    public final TextView txtChooseShipping;
    public final LinearLayout layoutExpeditionSelected;
    public final TextView txtCourierService;
    public final TextView txtEstimation;
    public final TextView txtShippingCost;
    public final TextView txtTotalPrice;
    public final TextView tvTotalPrice;
    public final TextView txtTotalPayment;
    public final AppCompatButton btnBuy;
    public final RelativeLayout layoutLoading;

    /**
     * Private so that instances come only from bind, where each argument has already been checked
     * for null.
     */
    private CheckoutOnlineStoreBinding(ConstraintLayout root, ImageView btnBack, ScrollView scrollView, LinearLayout layoutAddress, TextView txtAddress, TextView txtReceiver, TextView txtAddressDetail, AppCompatButton btnChooseOtherAddress, RecyclerView rvProductOnlineStore, LinearLayout wrapperShipment, TextView txtChooseShipping, LinearLayout layoutExpeditionSelected, TextView txtCourierService, TextView txtEstimation, TextView txtShippingCost, TextView txtTotalPrice, TextView tvTotalPrice, TextView txtTotalPayment, AppCompatButton btnBuy, RelativeLayout layoutLoading) {
        this.root = root;
        this.btnBack = btnBack;
        this.scrollView = scrollView;
        this.layoutAddress = layoutAddress;
        this.txtAddress = txtAddress;
        this.txtReceiver = txtReceiver;
        this.txtAddressDetail = txtAddressDetail;
        this.btnChooseOtherAddress = btnChooseOtherAddress;
        this.rvProductOnlineStore = rvProductOnlineStore;
        this.wrapperShipment = wrapperShipment;
        this.txtChooseShipping = txtChooseShipping;
        this.layoutExpeditionSelected = layoutExpeditionSelected;
        this.txtCourierService = txtCourierService;
        this.txtEstimation = txtEstimation;
        this.txtShippingCost = txtShippingCost;
        this.txtTotalPrice = txtTotalPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.txtTotalPayment = txtTotalPayment;
        this.btnBuy = btnBuy;
        this.layoutLoading = layoutLoading;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no parent layout params are applied and nothing is attached.
     */
    public static CheckoutOnlineStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckoutOnlineStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets layout params generated
        // by that parent while the caller decides on attachment. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.activity_checkout_online_store, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    // read by the dashboard, whose layout this class does not bind: they stay null here
    public final TextView emptyHistoryTrx = null;
    public final View shimmerLatestTrx = null;
    public final View rvLatestTransaction = null;
    public final TextView nameText = null;
    public final TextView balanceText = null;
    public final View profileImage = null;
    public final TextView pointText = null;
    public final View profileLayout = null;
    public final View refresher = null;

    public static CheckoutOnlineStoreBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[19];
        // Order matters: ids[i] fills v[i], and the constructor call below reads v by the same
        // index. So R.id.scroll at index 1 becomes scrollView and R.id.layoutLoading at index 18
        // becomes layoutLoading. Adding a view means extending ids, the array size and the
        // constructor call together.
        int[] ids = {R.id.btnBack, R.id.scroll, R.id.layout_address, R.id.txtAddress, R.id.txtReceiver, R.id.txtAddressDetail, R.id.btn_choose_other_address, R.id.rv_product_online_store, R.id.wrapper_shipment, R.id.txtChooseShipping, R.id.layout_expedition_selected, R.id.txtCourierService, R.id.txtEstimation, R.id.txtShippingCost, R.id.txt_total_price, R.id.tv_total_price, R.id.txtTotalPayment, R.id.btnBuy, R.id.layoutLoading};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first id that is not found and names it through the resource table, so
            // the message shows the resource name rather than the bare integer.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each cast assumes the layout's view type. A layout where, say, btnBuy is not an
        // AppCompatButton fails here with a ClassCastException.
        return new CheckoutOnlineStoreBinding((ConstraintLayout) rootView, (ImageView) v[0], (ScrollView) v[1], (LinearLayout) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5], (AppCompatButton) v[6], (RecyclerView) v[7], (LinearLayout) v[8], (TextView) v[9], (LinearLayout) v[10], (TextView) v[11], (TextView) v[12], (TextView) v[13], (TextView) v[14], (TextView) v[15], (TextView) v[16], (AppCompatButton) v[17], (RelativeLayout) v[18]);
    }
}
