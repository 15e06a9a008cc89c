package com.welretix.ui.main.online_store.checkout

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.checkout.ui.BaseActivity
import app.checkout.ui.ClickDispatcher
import app.checkout.ui.ObserverDispatcher
import app.checkout.ui.PinEntryClickListener
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import com.bumptech.glide.j_2
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.OrderOnlineStoreResponse
import javax.inject.Inject

/**
 * Summary of an online-store order before it is paid: the order's subtotal, shipping fee, total
 * and payment method from the order response ("KEY_ORDER_RESPONSE"), and the user's balance
 * (PaymentSummaryViewModel.checkBalance; ObserverDispatcher kind 0 shows it and enables the pay
 * button once it arrives).
 * Pay opens EnterPinOnlineStoreActivity for the order (PinEntryClickListener); the direct-buy flag
 * ("KEY_IS_DIRECT_BUY") is passed on.
 */
class PaymentSummaryActivity : BaseActivity(SCREEN_ID) {

    companion object {
        /** This screen's id in BaseActivity's injection switch. */
        const val SCREEN_ID = 1

        const val DEFAULT_VALUE = 0

        const val DEFAULT_INT = 0
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * activity_payment_summary (j_2): c back, d pay button, e subtotal, f shipping fee, g total,
     * h payment method, j balance. Null once the screen is destroyed.
     */
    var binding: j_2? = null

    val viewModel: PaymentSummaryViewModel by viewModels()

    var orderResponse: OrderOnlineStoreResponse? = null

    var isDirectBuy: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_payment_summary, null, false)
        val views = j_2(
            root,
            root.findViewById(ViewIds.btnBack),
            root.findViewById(ViewIds.btn_pay),
            root.findViewById(ViewIds.tv_sub_total_price),
            root.findViewById(ViewIds.tv_fee_shipping),
            root.findViewById(ViewIds.tv_total_payment),
            root.findViewById(ViewIds.tv_payment_method),
            null,
            root.findViewById(ViewIds.tv_balance),
            null,
            SCREEN_ID
        )
        binding = views
        setContentView(root)

        orderResponse = intent.getParcelableExtra("KEY_ORDER_RESPONSE")
        isDirectBuy = intent.getBooleanExtra("KEY_IS_DIRECT_BUY", false)

        orderResponse?.data?.order_transaction?.let { order ->
            (views.e as TextView).text = "Rp. ${order.total_order.orEmpty()}"
            (views.f as TextView).text = "Rp. ${order.courier_fee.orEmpty()}"
            (views.g as TextView).text = "Rp. ${order.total.orEmpty()}"
            (views.h as TextView).text = order.payment_method.orEmpty()
        }

        views.c.setOnClickListener(ClickDispatcher(2, this))
        views.d.setOnClickListener(PinEntryClickListener(orderResponse, this, isDirectBuy))

        viewModel.checkBalance.observe(this, ObserverDispatcher(0, this))
        val uuid = sharedPrefDataSource.getUuid()
        val token = sharedPrefDataSource.getAccessToken()
        if (uuid != null && token != null) {
            viewModel.checkBalance(ProfileRequest(uuid), token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
