package com.welretix.ui.redeempoint

/* Result and model names these files use without an import: the app's own types under those names. */

typealias RedeemPoint = app.response.MainResponse
typealias RedeemPointResponse = app.response.MainResponse
