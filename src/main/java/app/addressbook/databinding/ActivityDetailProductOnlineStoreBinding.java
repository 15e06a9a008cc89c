/*
 * Holds the product detail screen's views, which its activity finds itself and passes in. There is
 * no inflate or bind here, so nothing checks that a view exists, and any field is null if the
 * caller passes null.
 */
package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/** activity_detail_product_online_store; the activity looks the views up and passes them in. */
public final class ActivityDetailProductOnlineStoreBinding {
    private final ConstraintLayout root;
    public final AppCompatButton btnAddCart, btnBuyNow;
    public final ImageView btnBack, btnCart;
    public final CircleIndicator circleIndicator;
    public final ViewPager pagerImage;
    public final TextView tvBrand, tvCategory, tvCondition, tvDescriptionProduct, tvDiscount, tvOriginPrice, tvProductNameDetail, tvProductPrice, tvProductStock, tvQty, tvWeight;
    public final LinearLayout wrapperQty;

    /**
     * Parameters run alphabetically, not in field order. Same-typed parameters, such as btnAddCart
     * and btnBuyNow or the eleven TextViews from tvBrand to tvWeight, still compile when swapped,
     * so a mixed-up call silently puts, say, the price text in the stock field.
     */
    public ActivityDetailProductOnlineStoreBinding(ConstraintLayout root, AppCompatButton btnAddCart, ImageView btnBack, AppCompatButton btnBuyNow, ImageView btnCart, CircleIndicator circleIndicator, ViewPager pagerImage, TextView tvBrand, TextView tvCategory, TextView tvCondition, TextView tvDescriptionProduct, TextView tvDiscount, TextView tvOriginPrice, TextView tvProductNameDetail, TextView tvProductPrice, TextView tvProductStock, TextView tvQty, TextView tvWeight, LinearLayout wrapperQty) {
        this.root = root;
        this.btnAddCart = btnAddCart;
        this.btnBack = btnBack;
        this.btnBuyNow = btnBuyNow;
        this.btnCart = btnCart;
        this.circleIndicator = circleIndicator;
        this.pagerImage = pagerImage;
        this.tvBrand = tvBrand;
        this.tvCategory = tvCategory;
        this.tvCondition = tvCondition;
        this.tvDescriptionProduct = tvDescriptionProduct;
        this.tvDiscount = tvDiscount;
        this.tvOriginPrice = tvOriginPrice;
        this.tvProductNameDetail = tvProductNameDetail;
        this.tvProductPrice = tvProductPrice;
        this.tvProductStock = tvProductStock;
        this.tvQty = tvQty;
        this.tvWeight = tvWeight;
        this.wrapperQty = wrapperQty;
    }

    /**
     * Returns the root the activity passed in, with no check that it is the inflated layout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
