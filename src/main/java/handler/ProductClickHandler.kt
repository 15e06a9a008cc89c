package handler

import android.app.Activity
import android.content.Intent
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.promo.PromoActivity
import com.welretix.ui.products.promo.PromoCategoryActivity
import com.welretix.ui.products.promo.PromoCheckoutActivity
import com.welretix.ui.products.promo.PromoListActivity

/**
 * The item target the promo screens hand their MultiTypeAdapter (kind 2: a promo product row).
 * A chosen row goes one level down the promo drill-down, carrying the row under
 * "product_response_key": provider (PromoActivity) -> category (PromoCategoryActivity) -> list
 * (PromoListActivity) -> checkout (PromoCheckoutActivity).
 */
class ProductClickHandler(@JvmField val activity: Activity, @JvmField val kind: Int) {

    fun onProductClick(product: ProductsResponse) {
        val next = when (activity) {
            is PromoActivity -> PromoCategoryActivity::class.java
            is PromoCategoryActivity -> PromoListActivity::class.java
            is PromoListActivity -> PromoCheckoutActivity::class.java
            else -> return
        }
        activity.startActivity(Intent(activity, next).putExtra("product_response_key", product))
    }
}
