package com.welretix.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.session.SessionManager

class TrxNotificationReceiver : BroadcastReceiver() {

    private lateinit var sharedPrefDataSource: SessionManager

    override fun onReceive(context: Context, intent: Intent) {
        // runBlocking holds the onReceive thread until the IO-dispatched read returns.
        runBlocking(Dispatchers.IO) {
            val accessToken = sharedPrefDataSource.getAccessToken()
        }
    }
}
