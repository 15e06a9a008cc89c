package com.welretix.ui.products.payment

import app.session.SessionManager

/** The payment host's session, in the call form its bill screens use. */
fun PaymentActivity.getSharedPrefDataSource(): SessionManager = sharedPrefDataSource
