package com.welretix.ui.checkout

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.injection.HiltBaseActivity
import com.welretix.model.response.ProductsResponse

/**
 * Checkout of a product chosen on a check screen (quota check): the product
 * ("product_response_key") is paid for the number ("dest_key") through the payment sheet
 * (PaymentFragment, mode -1), whose PIN step sends the transaction. The screen has no view of its
 * own and closes when the sheet goes away; without a product there is nothing to check out.
 */
class CheckoutActivity : HiltBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    if (f.tag == "CHECKOUT" && !isChangingConfigurations) finish()
                }
            }, false
        )
        // After a recreation the sheet is restored by the fragment manager.
        if (savedInstanceState != null) return
        val product: ProductsResponse? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("product_response_key", ProductsResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("product_response_key")
        }
        if (product == null) {
            finish()
            return
        }
        val sheet = PaymentFragment(product, intent.getStringExtra("dest_key"), -1)
        sheet.show(supportFragmentManager, "CHECKOUT")
    }
}
