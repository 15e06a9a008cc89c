package com.welretix.ui.auth

import android.content.Intent
import com.welretix.MainActivity
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Waits 2200 ms, then clears this task's activities before opening MainActivity. Cancelling the
 * coroutine during the delay skips both steps.
 */
internal suspend fun EnterOTPActivity.finishAndOpenMain() {
    // ⏱ jeda 2,2 detik
    delay(2200)

    // 🔥 tutup activity ini dan semua di bawahnya
    finishAffinity()

    // 🚀 masuk ke MainActivity
    startActivity(
        Intent(this, MainActivity::class.java)
    )
}

/**
 * Runs finishAndOpenMain in the screen's lifecycle scope (after a created PIN), so leaving the
 * screen first cancels it.
 */
fun EnterOTPActivity.openMainAfterDelay(): Job = lifecycleScope.launch { finishAndOpenMain() }
