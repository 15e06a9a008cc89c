/*
 * Holds the views of a product purchase screen in generically named fields and exposes them
 * through getters named after the screens' view ids. The constructor stores the views as passed,
 * and the getters only return fields and change no state.
 */
package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PriceBinding {

    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final ImageView image;
    public final LinearLayout layout;

    public final TextView title;
    public final TextView subtitle;
    /**
     * Despite its name, price holds the customer number view and detail holds the product price
     * view, so read them through the getters to get the meaning right.
     */
    public final TextView price;
    public final TextView detail;
    public final TextView badge;
    public final TextView footer;

    public PriceBinding(
            ConstraintLayout root,
            AppCompatButton button,
            ImageView image,
            LinearLayout layout,
            TextView title,
            TextView subtitle,
            TextView price,
            TextView detail,
            TextView badge,
            TextView footer,
            int variant) {
        // variant tidak dipakai di sini
        this.root = root;
        this.button = button;
        this.image = image;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.detail = detail;
        this.badge = badge;
        this.footer = footer;
    }

    /*
     * The views under the names the screens use; both screens pass them to the constructor in this
     * order (btnBuy / btnGarvoRixCheck, ivProductProvider, layoutProvider, tvAdminCost, tvDscProduct,
     * tvNumberCustomer, tvPriceProduct, tvTotalPayment, txtNumberCustomer).
     */
    public AppCompatButton getBtnBuy() {
        return button;
    }

    public ImageView getIvProductProvider() {
        return image;
    }

    public LinearLayout getLayoutProvider() {
        return layout;
    }

    /**
     * The generic slots map as follows: title to tvAdminCost, subtitle to tvDscProduct, price to
     * tvNumberCustomer, detail to tvPriceProduct, badge to tvTotalPayment and footer to
     * txtNumberCustomer.
     */
    public TextView getTvAdminCost() {
        return title;
    }

    public TextView getTvDscProduct() {
        return subtitle;
    }

    public TextView getTvNumberCustomer() {
        return price;
    }

    public TextView getTvPriceProduct() {
        return detail;
    }

    public TextView getTvTotalPayment() {
        return badge;
    }

    public TextView getTxtNumberCustomer() {
        return footer;
    }
}
