/*
 * Reads the order extras in onCreate, then waits for the PIN field to complete. onOtpCompleted
 * turns the PIN into one TransactionRequest for the view model. The view model's paymentResultView
 * drives the screen through onPaymentResult. A loading state locks the PIN field, an error unlocks
 * and clears it for a retry, and a success leaves this screen for the result screen.
 */
package com.welretix.ui.main.online_store.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.checkout.ui.BaseActivity
import app.res.LayoutIds
import app.res.ViewIds
import app.response.MainResponse
import app.session.SessionManager
import com.mukesh.OnOtpCompletionListener
import com.mukesh.OtpView
import com.welretix.model.request.TransactionRequest
import com.welretix.model.response.TransactionPostPaidResponse
import com.welretix.utils.Status
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import javax.inject.Inject

/**
 * PIN entry for paying an online-store order. The summary screen passes the order id
 * ("KEY_DEST_TRANSACTION"), the product code "TOORDER" ("KEY_PRODUCT_CODE") and whether the order
 * came from "buy now" ("KEY_IS_DIRECT_BUY"). The completed PIN pays the order through
 * CheckoutOSViewModel.transactionPostPaid (the order check, then its payment); success opens
 * PaymentResultActivity with the payment response and, for an order made from the cart, empties
 * the cart's selected items.
 */
class EnterPinOnlineStoreActivity : BaseActivity(SCREEN_ID), OnOtpCompletionListener {

    companion object {
        /** This screen's id in BaseActivity's injection switch. */
        const val SCREEN_ID = 0
    }

    /**
     * Supplies the uuid and access token for the request and the phone number that keys the cart
     * clean-up.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    val viewModel: CheckoutOSViewModel by viewModels()

    /**
     * Each stays null when its extra is missing, and then a completed PIN closes the screen
     * instead of paying.
     */
    var destination: String? = null
    var codeProduct: String? = null
    var isDirectBuy: Boolean = false

    private lateinit var inputPin: OtpView
    private lateinit var loading: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_enter_pin_online_store, null, false)
        setContentView(root)
        inputPin = root.findViewById(ViewIds.input_pin_transaction)
        loading = root.findViewById(ViewIds.loading_enter_pin)
        root.findViewById<View>(ViewIds.btnBack).setOnClickListener { finish() }

        destination = intent.getStringExtra("KEY_DEST_TRANSACTION")
        codeProduct = intent.getStringExtra("KEY_PRODUCT_CODE")
        isDirectBuy = intent.getBooleanExtra("KEY_IS_DIRECT_BUY", false)

        inputPin.setOtpCompletionListener(this)
        // Each emitted value is cast to MainResponse, so any other type would throw here.
        viewModel.paymentResultView.observe(this, Observer<Any> { value -> onPaymentResult(value as MainResponse) })
    }

    override fun onOtpCompleted(otp: String) {
        val uuid = sharedPrefDataSource.getUuid()
        val token = sharedPrefDataSource.getAccessToken()
        val dest = destination
        val code = codeProduct
        // A missing session or order value ends the screen without sending anything.
        if (uuid == null || token == null || dest == null || code == null) {
            finish()
            return
        }
        viewModel.transactionPostPaid(TransactionRequest(uuid, code, dest, otp), token)
    }

    private fun onPaymentResult(result: MainResponse) {
        when (result.status) {
            Status.LOADING -> {
                loading.visibility = View.VISIBLE
                // Locking the field while the request runs keeps a second PIN from starting
                // another payment.
                inputPin.isEnabled = false
            }
            Status.SUCCESS -> {
                loading.visibility = View.GONE
                // Only cart orders clear the selected cart items, and only when a phone number is
                // stored; a direct buy never touched the cart.
                if (!isDirectBuy) {
                    sharedPrefDataSource.getPhoneNumber()?.let { viewModel.deleteCartSelectedFromDb(it) }
                }
                val intent = Intent(this, PaymentResultActivity::class.java)
                // A success without a body passes a null extra.
                intent.putExtra("KEY_TRANSACTION_RESPONSE", result.data as TransactionPostPaidResponse?)
                startActivity(intent)
                // Finishing here means Back from the result screen skips the PIN entry.
                finish()
            }
            Status.ERROR -> {
                loading.visibility = View.GONE
                // Unlocking and clearing the field lets the user enter the PIN again after the
                // error dialog.
                inputPin.isEnabled = true
                inputPin.text?.clear()
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null, null, false, 124)
                dialog.show(supportFragmentManager, dialog.tag)
            }
            else -> {}
        }
    }
}
