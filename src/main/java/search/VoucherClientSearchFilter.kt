package search

import android.app.Activity
import android.content.Intent
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.quotacheck.QuotaCheckInputIdActivity

/**
 * The item target QuotaCheckListActivity hands its MultiTypeAdapter (kind 4): the chosen quota
 * product opens QuotaCheckInputIdActivity, which reads it from "product_response_key" and asks
 * for the number to check.
 */
class VoucherClientSearchFilter(@JvmField val activity: Activity, @JvmField val kind: Int) {

    fun onProductClick(product: ProductsResponse) {
        activity.startActivity(
            Intent(activity, QuotaCheckInputIdActivity::class.java).putExtra("product_response_key", product)
        )
    }
}
