/*
 * Lets the user pick email or WhatsApp as the channel for a verification code, then sends the
 * pending request through AuthViewModel. onCreate reads up to four request objects, plus the phone
 * and email, from the intent extras. Each channel click stores via and calls requestVerification.
 * That method checks the requests in a fixed order and acts on the first one present: it copies
 * via into it, calls the matching view-model method and observes that method's LiveData with a
 * VerifyObserver. Each branch passes that observer a different number. If no request extra was
 * given, a click does nothing.
 */
package com.welretix.ui.auth

import android.os.Bundle
import androidx.activity.viewModels
import com.welretix.databinding.ActivityVerifyBinding
import com.welretix.model.request.LoginByOtpRequest
import com.welretix.model.request.RegisterRequest
import com.welretix.model.request.ResetPINRequest
import com.welretix.model.request.ResetPasswordRequest
import app.listeners.VerifyObserver
import app.res.InjectableActivityBase
import app.session.SessionManager
import javax.inject.Inject

class VerifyActivity : InjectableActivityBase(7) {

    /**
     * Login by OTP reports on loginResult, while register, password reset and PIN reset all report
     * on passwordResult.
     */
    private val viewModel: com.welretix.ui.auth.AuthViewModel by viewModels()
    /**
     * If more than one of these four arrives, requestVerification acts only on the first in the
     * order login, register, password reset, PIN reset.
     */
    @JvmField var loginByOtpRequest: LoginByOtpRequest? = null
    @JvmField var registerRequest: RegisterRequest? = null
    @JvmField var resetPasswordRequest: ResetPasswordRequest? = null
    @JvmField var resetPINRequest: ResetPINRequest? = null
    @JvmField var via: String? = null
    @JvmField var phoneNumber: String? = null
    @JvmField var email: String? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    lateinit var binding: ActivityVerifyBinding

    companion object {
        /** The state the observer starts from before reading a result. */
        const val INITIAL_STATE = 0
    }

    fun requestVerification() {

        if (loginByOtpRequest != null) {
            // via is always set by a click handler before this runs, so the value is "EMAIL" or
            // "WHATSAPP", the values VerifyObserver and the OTP screen test.
            loginByOtpRequest?.via = via.toString()
            loginByOtpRequest?.let { viewModel.loginByOtp(it) }
            // The observer is attached after the request call, and LiveData hands a new observer
            // its current value (if one is set) as well as any later one.
            viewModel.loginResult.observe(
                this@VerifyActivity,
                VerifyObserver(this@VerifyActivity, 3)
            )
        } else if (registerRequest != null) {
            registerRequest?.via = via.toString()
            registerRequest?.let {
                viewModel.register(
                    it
                )
            }
            viewModel.passwordResult.observe(
                this@VerifyActivity,
                VerifyObserver(this@VerifyActivity, 2)
            )
        } else if (resetPasswordRequest != null) {
            resetPasswordRequest?.via = via.toString()
            resetPasswordRequest?.let {
                viewModel.reqResetPassword(
                    it
                )
            }
            viewModel.passwordResult.observe(
                this@VerifyActivity,
                VerifyObserver(this@VerifyActivity, 0)
            )
        } else if (resetPINRequest != null) {
            resetPINRequest?.via = via.toString()
            resetPINRequest?.let {
                // PIN reset is the only flow that also sends the access token stored in the
                // session.
                viewModel.reqResetPIN(
                    it, sharedPrefDataSource.getAccessToken() ?: ""
                )
            }
            viewModel.passwordResult.observe(
                this@VerifyActivity,
                VerifyObserver(this@VerifyActivity, 1)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getParcelableExtra gives null for a missing key, and that null is what decides which
        // branch of requestVerification runs.
        loginByOtpRequest = intent.getParcelableExtra("login_verify_code")
        registerRequest = intent.getParcelableExtra("verify_code")
        resetPasswordRequest = intent.getParcelableExtra("reset_pass_code")
        resetPINRequest = intent.getParcelableExtra("reset_pin_code")
        phoneNumber = intent.getStringExtra("key_phone_number_msidn")
        email = intent.getStringExtra("key_email")

        with(binding){
            btnBack.setOnClickListener {
                finish()
            }
            cvViaEmail.setOnClickListener {
                via = "EMAIL"
                requestVerification()
            }
            cvViaWhatsapp.setOnClickListener {
                via = "WHATSAPP"
                requestVerification()
            }
        }
    }
}
