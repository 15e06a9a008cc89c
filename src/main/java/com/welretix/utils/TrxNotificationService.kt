/*
 * On each start command, builds a SessionManager over the encrypted preferences from the
 * application's component and reads the access token, blocking until that read on the IO
 * dispatcher returns. Returning null from onBind means the service only runs when started and
 * cannot be bound.
 */
package com.welretix.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.session.SessionManager
import android.content.SharedPreferences
import app.res.AppComponent2
import com.welretix.App

class TrxNotificationService : Service() {

    private lateinit var sharedPrefDataSource: SessionManager

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Nothing injects a service here: the session is read from the app component's preferences.
        sharedPrefDataSource = SessionManager(((applicationContext as App).getValue() as AppComponent2).encryptedPrefs.get() as SharedPreferences)
        runBlocking(Dispatchers.IO) {
            val accessToken = sharedPrefDataSource.getAccessToken()
        }

        // START_STICKY asks the system to recreate the service after its process is killed and to
        // call onStartCommand again, possibly with a null intent.
        return START_STICKY
    }
}
