package com.welretix.ui.main.profile

import android.app.Activity
import android.content.Intent

/**
 * The screen logout returns to: the splash, which sends a device without a stored session on to
 * sign-in.
 */
typealias LoginSplashActivity = com.welretix.ui.splash.SplashActivity

/**
 * Starts the given activity from this one; with currentFinish this activity is finished as well,
 * so back does not return to it.
 */
fun Activity.launchActivities(target: Class<*>, currentFinish: Boolean = false) {
    startActivity(Intent(this, target))
    if (currentFinish) {
        finish()
    }
}
