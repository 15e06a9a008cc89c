/*
 * Passes each given intent to the fragment's changePhotoLauncher, so the fragment can be used as
 * an (Intent) -> Unit callback.
 */
package com.welretix.ui.main.profile

import android.content.Intent

class ChangePhotoIntentHandler(
    private val fragment: ProfileFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.changePhotoLauncher.launch(intent)
    }
}
