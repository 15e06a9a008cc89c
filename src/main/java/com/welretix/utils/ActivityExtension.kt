package com.welretix.utils

import android.app.Activity
import app.session.SessionManager

/** Screen helpers shared by the activities. */
object ActivityExtension {

    /**
     * Signs the user out of [activity]: forgets every stored session value, then runs [thenOpen],
     * the screen's own way back to the login.
     */
    @JvmStatic
    fun logoutApp(activity: Activity, session: SessionManager, thenOpen: () -> Unit) {
        session.clearSession()
        thenOpen()
    }
}
