/*
 * Wraps the ProductPricePlanActivity that ProductClickListener calls back into when a product row
 * is clicked.
 */
package app.priceplan2;

import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;

public final class ProductActivityHolder {
    public final ProductPricePlanActivity activity;

    public ProductActivityHolder(ProductPricePlanActivity activity) {
        this.activity = activity;
    }
}
