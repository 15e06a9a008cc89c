package com.welretix.ui.products.quotacheck

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.res.LayoutIds
import app.res.ViewIds
import app.ui.clicks.ActionClickListener
import com.welretix.model.response.TransactionResponse

/**
 * The answer of a data-quota check (ResourceObserver kind 2 opens it from the number form): the
 * server's answer to the check ("product_response_key") and the number it was checked for
 * ("dest_key"), shown in the bill-result layout: the message, the status and one line for each
 * field of the answer's info. Its button closes the screen (ActionClickListener 23).
 */
class QuotaCheckResultActivity : AppCompatActivity() {

    /** The server's answer; null when the extra is absent or of another type. */
    @JvmField
    var answer: TransactionResponse? = null

    /** The number that was checked. */
    @JvmField
    var destination: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_bill_payment_result)
        @Suppress("DEPRECATION")
        answer = intent.getParcelableExtra<Parcelable>("product_response_key") as? TransactionResponse
        destination = intent.getStringExtra("dest_key")

        // The info is "HEADER||FIELD:value|FIELD:value...".
        val info = answer?.billData?.info.orEmpty()
        findViewById<TextView>(ViewIds.txtHeader).text = answer?.billData?.header ?: destination
        findViewById<TextView>(ViewIds.tv_status_trx).text = answer?.msg
        findViewById<TextView>(ViewIds.txtStatus).text = answer?.billData?.status
        findViewById<TextView>(ViewIds.tv_info).text = info.substringAfter("||").replace("|", "\n")
        findViewById<View>(ViewIds.btn_goTo_history).setOnClickListener(ActionClickListener(23, this))
    }
}
