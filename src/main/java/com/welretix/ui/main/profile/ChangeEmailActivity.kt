package com.welretix.ui.main.profile

import android.os.Bundle
import androidx.activity.viewModels
import app.addressbook.databinding.LoginBinding
import app.checkout.ui.BaseActivity
import app.checkout.ui.ClickDispatcher
import app.checkout.ui.ObserverDispatcher
import app.click.ClickRouter
import app.session.SessionManager
import com.welretix.databinding.ActivityChangeEmailBinding
import com.welretix.ui.auth.AuthViewModel
import javax.inject.Inject

/**
 * Change email from the profile, which passes the current address under "current_email_key". The
 * button's ClickRouter (selector 8) checks the new address and sends users/email_update;
 * ObserverDispatcher (kind 1) shows the progress on the button and the result.
 */
class ChangeEmailActivity : BaseActivity(SCREEN_ID) {

    companion object {
        /** This screen's id in BaseActivity's injection switch. */
        const val SCREEN_ID = 2

        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    lateinit var binding: ActivityChangeEmailBinding

    val authViewModel: AuthViewModel by viewModels()

    /** The session's uuid, the request's account. */
    var userId: String? = null

    /** The session's access token, sent as the request header. */
    var token: String? = null

    var currentEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userId = sharedPrefDataSource.getUuid()
        token = sharedPrefDataSource.getAccessToken()
        currentEmail = intent.getStringExtra("current_email_key")
        binding.edtPrevEmail.setText(currentEmail)

        // The form as ClickRouter reads it: the new address in username.
        val form = LoginBinding(binding.root, binding.btnBack, binding.btnUpdateEmail, binding.edtNewEmail, binding.edtPrevEmail, 0)
        binding.btnBack.setOnClickListener(ClickDispatcher(5, this))
        binding.btnUpdateEmail.setOnClickListener(ClickRouter(this, 8, form))

        // Change email feeds passwordResult (ResultObserver).
        authViewModel.passwordResult.observe(this, ObserverDispatcher(1, this))
    }
}
