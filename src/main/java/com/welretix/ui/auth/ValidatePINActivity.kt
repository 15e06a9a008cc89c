package com.welretix.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mukesh.OtpView
import com.welretix.R
import com.welretix.databinding.ActivityValidatePinBinding
import com.welretix.model.response.ValidatePinResponse
import com.welretix.MainActivity as DashboardActivity
import com.welretix.utils.Resource
import com.tapadoo.alerter.Alerter
import app.res.InjectableActivityBase
import app.session.SessionManager
import otp.OtpAutoFill
import javax.inject.Inject
import androidx.appcompat.widget.l3_2
import app.ui.listeners.ViewEventListener

/**
 * Entry screen for the PIN. Completing every digit sends the PIN once, and a successful check
 * leads to the dashboard.
 */
class ValidatePINActivity : InjectableActivityBase(6) {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private val viewModel: AuthViewModel by viewModels()

    /** The PIN listener reaches the model through this handle. */
    val viewModelDelegate: Lazy<AuthViewModel> = lazy { viewModel }
    lateinit var binding: ActivityValidatePinBinding

    /** The views the PIN listener and the result observer use: PIN input, mismatch label, loading overlay. */
    val pinBinding: l3_2
        get() = l3_2(binding.root, binding.inputPinOtpValidate, binding.tvPinNotSame, binding.layoutLoading, null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValidatePinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Auto-fill is bound to the same OtpView that the completion listener watches, so a filled
        // code goes through the same path as typed digits.
        OtpAutoFill(this@ValidatePINActivity, binding.inputPinOtpValidate).start()


        val otpView: OtpView = binding.inputPinOtpValidate
        otpView.setOtpCompletionListener { otpCode ->
            validatePin(otpCode)
            // The input is hidden after the request starts, so no second PIN can be completed
            // while the check is running; a mismatch starts none and leaves it for another try.
            if (binding.tvPinNotSame.visibility != View.VISIBLE) {
                binding.inputPinOtpValidate.visibility = View.GONE
            }
        }

    }

    private fun validatePin(otp: String) {
        // The screen confirms the PIN chosen on the previous screen (extra "key_reg_pin"); the
        // check and the request that stores it are the app's own, in ViewEventListener.
        ViewEventListener(this, 0, pinBinding).onOtpCompleted(otp)
        viewModel.loginResult.observe(this@ValidatePINActivity, Observer {

            when (it) {
                is Resource.Loading -> {
                    Log.d("LoginIZI", "Login " + it.data.toString())
                    binding.layoutLoading.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    Log.d("LoginIZI", "Login success")
                    binding.layoutLoading.visibility = View.GONE
                    // The cast assumes a successful PIN check always carries a
                    // ValidatePinResponse. Any other type throws ClassCastException here.
                    val response = it.data as ValidatePinResponse
                    response.authData.let { authData ->
                        authData.data.let { result ->
                            val accessToken = result.access_token

                            // The token is stored before the dashboard starts, so the dashboard
                            // can read it from the session.
                            sharedPrefDataSource.saveAccessToken(accessToken)
                            startActivity(
                                Intent(
                                    this@ValidatePINActivity,
                                    DashboardActivity::class.java
                                )
                            )
                            // Clears every activity in this task, so Back from the dashboard
                            // cannot return to the PIN or earlier auth screens.
                            finishAffinity()
                        }
                    }
                }

                is Resource.Failure -> {
                    // Every failure is shown as a wrong-PIN alert, whatever the exception was.
                    binding.layoutLoading.visibility = View.GONE
                    Log.d("LoginIZI", "Login " + it.exception.message)
                    Alerter.create(this@ValidatePINActivity)
                        .setTitle(getString(com.welretix.R.string.failed_login_title))
                        .setText(getString(com.welretix.R.string.default_pin_wrong))
                        .setIcon(R.drawable.ic_round_error_24)
                        .setBackgroundColorRes(com.welretix.R.color.red)
                        .setOnClickListener(View.OnClickListener { Alerter.hide() })
                        .show()
                }

                else -> {
                    Log.d("LoginIZI", "Login " + it.toString())
                }
            }
        })
    }
}
