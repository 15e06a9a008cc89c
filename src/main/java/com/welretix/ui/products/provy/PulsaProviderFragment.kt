package com.welretix.ui.products.provy

import app.res.LayoutIds

/**
 * The phone-credit tab of ProvyActivity: #PULSA products of the typed number's operator.
 *
 * The number typed in the activity reaches this tab through the activity's productData
 * (ResultObserver 7), which fetches the products; the operator spinner filters them by
 * category (SpinnerSelectionHandler 7). userPhone holds the session's uuid and userToken its
 * access token, the way both of them build the request.
 */
class PulsaProviderFragment : Hilt_PulsaProviderFragment() {

    @JvmField
    var customerNumber: String = ""

    /** Counts the spinner's selection callbacks; the first one, from setting the adapter, is skipped. */
    @JvmField
    var selectedOprIndex: Int = DEFAULT_POSITION

    /** Set while a product request for the current number is under way. */
    @JvmField
    var isOprSpinnerReady: Boolean = false

    override val layoutId get() = LayoutIds.fragment_pulsa_provy

    override val handlerKind get() = 7

    override val paymentTag get() = "TOPUP PULSA"

    override val destination get() = customerNumber

    override fun products(viewModel: ProvyViewModel) = viewModel.phoneProducts

    override fun requestDone() {
        isOprSpinnerReady = false
    }
}
