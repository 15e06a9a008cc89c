/*
 * Shows the splash logo with a fade-in, then after a fixed delay routes to OTP login or the main
 * screen depending on stored session values. On each resume it checks for root: a rooted device
 * closes the task and opens a blocking screen, otherwise a version check is sent through the
 * ViewModel using the stored UUID or a generated guest id.
 */
package com.welretix.ui.splash

import app.session.getUUID
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.InjectableActivity
import app.session.SessionManager
import com.scottyab.rootbeer.RootBeer
import com.welretix.MainActivity
import com.welretix.R
import com.welretix.databinding.ActivitySplashBinding
import com.welretix.model.request.ProfileRequest
import com.welretix.ui.auth.LoginByOtpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class SplashActivity : InjectableActivity(11) {

    private lateinit var binding: ActivitySplashBinding
    private var savedToken: String? = null
    private var uuid: String? = null

    private val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both values are read once here, and onResume reads uuid too; onResume runs after
        // onCreate, so the value is already loaded by then.
        uuid = sharedPrefDataSource.getUUID()
        savedToken = sharedPrefDataSource.getAccessToken()

        val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)

        animation.duration = 700
        binding.imgLogo.startAnimation(animation)

        lifecycleScope.launch(Dispatchers.Main) {
            delay(2200)
            var intent: Intent
            // Login is chosen only when both values are missing; either one alone, such as a token
            // with no UUID, leads to MainActivity.
            if (uuid == null && savedToken == null) {
                intent = Intent(this@SplashActivity, LoginByOtpActivity::class.java)
            } else {
                intent = Intent(this@SplashActivity, MainActivity::class.java)
            }

            startActivity(intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Rooted devices are sent to a blocking screen instead of continuing.
        val rootBeer = RootBeer(this)
        val rooted = rootBeer.isRooted

        if (rooted) {
            finishAffinity()
            startActivity(Intent(this, RootedActivity::class.java))
        } else {
            // Without a UUID the id is "guest-" followed by a random double in [0, 100), for
            // example "guest-42.7...", so it can differ on every resume.
            val id = uuid ?: ("guest-" + Math.random().times(100))
            viewModel.currentAppVersion(ProfileRequest(id))
        }
    }

}
