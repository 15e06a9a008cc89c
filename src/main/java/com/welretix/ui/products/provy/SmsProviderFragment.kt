package com.welretix.ui.products.provy

import app.res.LayoutIds

/**
 * The SMS-package tab of ProvyActivity: #PAKETSMS products of the typed number's operator.
 *
 * The number typed in the activity reaches this tab through the activity's productData
 * (ResultObserver 8), which fetches the products; the operator spinner filters them by
 * category (SpinnerSelectionHandler 8). userPhone holds the session's uuid and userToken its
 * access token, the way both of them build the request.
 */
class SmsProviderFragment : Hilt_SmsProviderFragment() {

    @JvmField
    var phoneNumber: String = ""

    /** Counts the spinner's selection callbacks; the first one, from setting the adapter, is skipped. */
    @JvmField
    var selectedPosition: Int = DEFAULT_POSITION

    /** Set while a product request for the current number is under way. */
    @JvmField
    var hasLoaded: Boolean = false

    /** The same view model under the name the spinner handler reads. */
    @JvmField
    val viewModel: Lazy<ProvyViewModel> = viewModelLazy

    override val layoutId get() = LayoutIds.fragment_sms_provider

    override val handlerKind get() = 8

    override val paymentTag get() = "TOPUP SMS"

    override val destination get() = phoneNumber

    override fun products(viewModel: ProvyViewModel) = viewModel.smsProducts

    override fun requestDone() {
        hasLoaded = false
    }
}
