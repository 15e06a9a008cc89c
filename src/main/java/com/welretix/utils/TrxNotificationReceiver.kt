/*
 * On each broadcast, builds a SessionManager over the encrypted preferences from the application's
 * component and reads the access token on the IO dispatcher. runBlocking holds onReceive, which
 * runs on the main thread, until that read returns. The application must be App with an
 * AppComponent2 value, or the casts throw.
 */
package com.welretix.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.session.SessionManager
import android.content.SharedPreferences
import app.res.AppComponent2
import com.welretix.App

class TrxNotificationReceiver : BroadcastReceiver() {

    private lateinit var sharedPrefDataSource: SessionManager

    override fun onReceive(context: Context, intent: Intent) {
        // Nothing injects a receiver here: the session is read from the app component's preferences.
        sharedPrefDataSource = SessionManager(((context.applicationContext as App).getValue() as AppComponent2).encryptedPrefs.get() as SharedPreferences)
        runBlocking(Dispatchers.IO) {
            val accessToken = sharedPrefDataSource.getAccessToken()
        }
    }
}
