/*
 * Collects the 23 views of the single-product checkout screen under one root so the screen can
 * reach them as fields. inflate inflates the layout without attaching it, adds it to the parent
 * only when asked, and hands it to bind. bind looks each id up in a fixed order into an array, and
 * the private constructor casts the entries back out by the same positions. Any required view that
 * is absent stops binding with a NullPointerException, so a finished binding has every field set.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/**
 * Binding of activity_checkout_directly: the buy-now checkout of one product, with the main
 * address, quantity, note, shipping and total. btnOrder is btnBuy, tvQuantity is edtQty,
 * btnChooseCourier is wrapperShipment and btnChangeAddress is btnForwardToAddress, the names
 * other callers use for the same views.
 */
public final class ActivityCheckoutDirectlyBinding {
    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView tvNameWithAddress;
    public final TextView txtIsMainAddress;
    public final TextView tvFullAddress;
    public final TextView btnForwardToAddress;
    public final ImageView ivImgProduct;
    public final TextView tvNameProduct;
    public final TextView tvPriceProduct;
    public final TextView tvOriginPrice;
    public final TextView tvDiscount;
    public final TextView tvStockProduct;
    public final ImageView btnDecrease;
    public final EditText edtQty;
    public final ImageView btnIncrease;
    public final TextView tvAddNote;
    public final EditText edtAddNote;
    public final LinearLayout wrapperShipment;
    public final TextView txtChooseShipping;
    public final TextView tvDetailShipment;
    public final TextView tvShippingPrice;
    public final TextView tvNominalBill;
    public final AppCompatButton btnBuy;
    public final RelativeLayout layoutLoading;
    public final AppCompatButton btnOrder;
    public final TextView tvQuantity;
    public final View btnChooseCourier;
    public final View btnChangeAddress;

    /**
     * v must come from bind: entry i is the view for the i-th id in bind's list, so v[12] is
     * edt_qty and v[19] is tv_fee_shipping, which is stored as tvShippingPrice. Reordering either
     * list without the other puts the wrong view in a field, or throws ClassCastException when the
     * types differ.
     */
    private ActivityCheckoutDirectlyBinding(ConstraintLayout root, View[] v) {
        this.root = root;
        this.btnBack = (ImageView) v[0];
        this.tvNameWithAddress = (TextView) v[1];
        this.txtIsMainAddress = (TextView) v[2];
        this.tvFullAddress = (TextView) v[3];
        this.btnForwardToAddress = (TextView) v[4];
        this.ivImgProduct = (ImageView) v[5];
        this.tvNameProduct = (TextView) v[6];
        this.tvPriceProduct = (TextView) v[7];
        this.tvOriginPrice = (TextView) v[8];
        this.tvDiscount = (TextView) v[9];
        this.tvStockProduct = (TextView) v[10];
        this.btnDecrease = (ImageView) v[11];
        this.edtQty = (EditText) v[12];
        this.btnIncrease = (ImageView) v[13];
        this.tvAddNote = (TextView) v[14];
        this.edtAddNote = (EditText) v[15];
        this.wrapperShipment = (LinearLayout) v[16];
        this.txtChooseShipping = (TextView) v[17];
        this.tvDetailShipment = (TextView) v[18];
        this.tvShippingPrice = (TextView) v[19];
        this.tvNominalBill = (TextView) v[20];
        this.btnBuy = (AppCompatButton) v[21];
        this.layoutLoading = (RelativeLayout) v[22];
        // These reads of final fields compile only below the assignments they copy, so they must
        // stay last. Each alias is the same object, not a copy, so a listener set through btnOrder
        // is the one btnBuy has.
        this.btnOrder = btnBuy;
        this.tvQuantity = edtQty;
        this.btnChooseCourier = wrapperShipment;
        this.btnChangeAddress = btnForwardToAddress;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCheckoutDirectlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCheckoutDirectlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root from the parent's layout
        // params without adding it; addView then attaches it. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_checkout_directly, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCheckoutDirectlyBinding bind(View rootView) {
        int[] ids = {R.id.btnBack, R.id.tv_name_with_address, R.id.txtIsMainAddress, R.id.tv_full_address, R.id.btn_forward_to_address, R.id.iv_img_product, R.id.tv_name_product, R.id.tv_price_product, R.id.tv_origin_price, R.id.tv_discount, R.id.tv_stock_product, R.id.btn_decrease, R.id.edt_qty, R.id.btn_increase, R.id.tv_add_note, R.id.edt_add_note, R.id.wrapper_shipment, R.id.txtChooseShipping, R.id.tv_detail_shipment, R.id.tv_fee_shipping, R.id.tv_nominal_bill, R.id.btn_buy, R.id.layoutLoading};
        View[] v = new View[ids.length];
        // Lookup stops at the first missing id in list order: if tv_discount and btn_buy are both
        // absent, the message names only tv_discount.
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The layout root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityCheckoutDirectlyBinding((ConstraintLayout) rootView, v);
    }
}
