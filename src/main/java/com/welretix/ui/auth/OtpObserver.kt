package com.welretix.ui.auth

/** The observer of the OTP screen's results (OtpResultObserver), under the name the screen uses. */
typealias OtpObserver = OtpResultObserver
