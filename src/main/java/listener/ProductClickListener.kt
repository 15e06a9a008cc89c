package listener

import android.app.Activity
import android.content.Intent
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.pulsatransfer.PulsaTransferActivity
import com.welretix.ui.products.pulsatransfer.PulsaTransferCheckoutActivity
import com.welretix.ui.products.pulsatransfer.PulsaTransferListActivity

/**
 * The item target the pulsa transfer screens hand their MultiTypeAdapter (kind 3): a chosen
 * provider (PulsaTransferActivity) opens its product list (PulsaTransferListActivity), a chosen
 * product opens PulsaTransferCheckoutActivity; both get the row under "product_response_key".
 */
class ProductClickListener(@JvmField val activity: Activity, @JvmField val kind: Int) {

    fun onProductClick(product: ProductsResponse) {
        val next = when (activity) {
            is PulsaTransferActivity -> PulsaTransferListActivity::class.java
            is PulsaTransferListActivity -> PulsaTransferCheckoutActivity::class.java
            else -> return
        }
        activity.startActivity(Intent(activity, next).putExtra("product_response_key", product))
    }
}
