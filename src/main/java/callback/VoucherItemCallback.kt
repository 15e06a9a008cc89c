package callback

import android.app.Activity
import android.content.Intent
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.voucher.PyshicalVoucherActivity
import com.welretix.ui.products.voucher.PyshicalVoucherCategoryActivity
import com.welretix.ui.products.voucher.PyshicalVoucherCheckoutActivity
import com.welretix.ui.products.voucher.PyshicalVoucherListActivity

/**
 * Item tap of the physical voucher screens' lists: the tapped product goes to the next screen of
 * the flow under "product_response_key" (provider -> category -> product list -> checkout), the
 * key each of those screens reads. The screens pass 4 (category) or 5 (provider, product list);
 * the next screen follows from the host, so both 5s lead on.
 */
class VoucherItemCallback(
    @JvmField val host: Activity,
    @JvmField val id: Int,
) : (ProductsResponse) -> Unit {

    override fun invoke(item: ProductsResponse) {
        val next = when (host) {
            is PyshicalVoucherActivity -> PyshicalVoucherCategoryActivity::class.java
            is PyshicalVoucherCategoryActivity -> PyshicalVoucherListActivity::class.java
            is PyshicalVoucherListActivity -> PyshicalVoucherCheckoutActivity::class.java
            else -> return
        }
        val intent = Intent(host, next)
        intent.putExtra("product_response_key", item)
        host.startActivity(intent)
    }
}
