package com.welretix.ui.products.quotacheck

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.res.LayoutIds
import app.res.ViewIds
import app.ui.clicks.ActionClickListener
import com.welretix.model.response.ProductsResponse

/**
 * The answer of a data-quota check (ResourceObserver kind 2 opens it from the number form): the
 * checked product ("product_response_key") and the number it was checked for ("dest_key"), shown
 * in the bill-result layout. Its button closes the screen (ActionClickListener 23).
 */
class QuotaCheckResultActivity : AppCompatActivity() {

    /** The checked product; null when the extra is absent or of another type. */
    @JvmField
    var product: ProductsResponse? = null

    /** The number that was checked. */
    @JvmField
    var destination: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_bill_payment_result)
        @Suppress("DEPRECATION")
        product = intent.getParcelableExtra<Parcelable>("product_response_key") as? ProductsResponse
        destination = intent.getStringExtra("dest_key")

        findViewById<TextView>(ViewIds.tv_status_trx).text = product?.description
        findViewById<TextView>(ViewIds.txtStatus).text = product?.shortDsc
        findViewById<TextView>(ViewIds.tv_info).text = destination
        findViewById<View>(ViewIds.btn_goTo_history).setOnClickListener(ActionClickListener(23, this))
    }
}
