package app.listeners

import com.welretix.ui.products.voucherGame.VoucherGameActivity

/** The search field's clear-icon state under the name the touch listener reads. */
var VoucherGameActivity.isSearchActive: Boolean
    get() = clearIconShown
    set(value) {
        clearIconShown = value
    }
