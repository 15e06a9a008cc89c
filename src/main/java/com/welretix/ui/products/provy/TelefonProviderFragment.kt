package com.welretix.ui.products.provy

import app.res.LayoutIds

/**
 * The call-package tab of ProvyActivity: #PAKETTELPON products of the typed number's operator.
 *
 * The number typed in the activity reaches this tab through the activity's productData
 * (ResultObserver 9), which fetches the products; the operator spinner filters them by
 * category (SpinnerSelectionHandler 9). userPhone holds the session's uuid and userToken its
 * access token, the way both of them build the request.
 */
class TelefonProviderFragment : Hilt_TelefonProviderFragment() {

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

    override val layoutId get() = LayoutIds.fragment_telefon_provider

    override val handlerKind get() = 9

    override val paymentTag get() = "TOPUP TELEPON"

    override val destination get() = phoneNumber

    override fun products(viewModel: ProvyViewModel) = viewModel.phoneProducts

    override fun requestDone() {
        hasLoaded = false
    }
}
