/*
 * Shows a one-time-code entry screen for one of four flows (login, registration, password reset,
 * PIN reset), chosen by which Parcelable request came in the launching intent. onCreate assembles
 * the view binding by hand, stores the requests, fills in a message naming the delivery channel,
 * and wires a click handler, a code-completion callback and three result observers. The companion
 * functions take the activity as an argument and send either the original request again or the
 * entered code to AuthViewModel. Both check the requests in the same order (login, register, reset
 * password, reset PIN), so the first non-null request decides the flow.
 */
package com.welretix.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.adapter.ClickDispatcher
import app.addressbook.databinding.MultiLayoutBinding2
import app.listeners.ExpiryTimer
import app.receipt.ReceiptUtils
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import app.session.SessionManager
import com.airbnb.lottie.LottieAnimationView
import com.mukesh.OtpView
import com.welretix.model.request.LoginByOtpRequest
import com.welretix.model.request.RegisterRequest
import com.welretix.model.request.ResetPINRequest
import com.welretix.model.request.ResetPasswordRequest
import com.welretix.model.request.VerifyCode
import com.welretix.model.request.VerifyPINCode
import inputcontent.CallbackDispatcher
import javax.inject.Inject
import otpinput.OtpInputBinder

/**
 * The four nullable request fields are the only flow state: onCreate writes them once from the
 * intent, and resendOtp and submitOtp read them later.
 */
class EnterOTPActivity : InjectableActivityBase(3) {

    val authViewModel: AuthViewModel by viewModels()
    lateinit var binding: MultiLayoutBinding2
    @Inject
    lateinit var sharedPrefDataSource : SessionManager

    private var smsListener: ExpiryTimer? = null
    private var login: LoginByOtpRequest? = null
    @JvmField var registerRequest: RegisterRequest? = null
    private var resetPasswordRequest: ResetPasswordRequest? = null
    private var resetPINRequest: ResetPINRequest? = null

    /** The login request the OTP answers, if this is the login flow. */
    val loginRequest: LoginByOtpRequest?
        get() = login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false; the root is cast to ConstraintLayout
        // below, so the layout's top element must be one or the cast throws ClassCastException.
        val root = layoutInflater.inflate(LayoutIds.activity_enter_otp, null, false)
        val btnResend = requireView<AppCompatButton>(root, ViewIds.btn_resend)
        val imgMailSent = requireView<ImageView>(root, ViewIds.imgMailSent)
        val inputCode = requireView<OtpView>(root, ViewIds.input_code_whatsapp)
        val layoutLoading = requireView<RelativeLayout>(root, ViewIds.layoutLoading)
        val loadingIndicator = requireView<LottieAnimationView>(root, ViewIds.loadingIndicator)
        val txtHeader = requireView<TextView>(root, ViewIds.txtHeader)
        val txtInputVerify = requireView<TextView>(root, ViewIds.txtInputVerify)
        val txtSent = requireView<TextView>(root, ViewIds.txtSent)
        // Built from views already looked up, so a missing id has already stopped onCreate in
        // requireView before this constructor runs.
        binding = MultiLayoutBinding2(
            root as ConstraintLayout, btnResend, imgMailSent, inputCode, layoutLoading,
            loadingIndicator, txtHeader, txtInputVerify, txtSent
        )
        setContentView(binding.root)
        // getParcelableExtra returns null for an absent key, and those nulls are what the when
        // block and the companion functions test.
        login = intent.getParcelableExtra("key_login_request")
        registerRequest = intent.getParcelableExtra("verify_code")
        resetPasswordRequest = intent.getParcelableExtra("reset_pass_code")
        resetPINRequest = intent.getParcelableExtra("reset_pin_code")

        val phone = intent.getStringExtra("key_access_token_logged_in")
        val number_msidn = intent.getStringExtra("key_number_msidn")
        val email = intent.getStringExtra("key_email")

        smsListener = ExpiryTimer(this)

        val otpView = binding.footerView as OtpView
        OtpInputBinder(this, otpView).bind()

        val title_code = intent.getStringExtra("title_code")
        // A null title from a missing extra leaves the TextView empty rather than throwing.
        binding.primaryText.setText(title_code)

        // Only the first non-null request is used; if none is set, the detail text keeps whatever
        // the layout defines.
        when {
            login != null -> {
                val viaText = ReceiptUtils.toTitleCase(login?.via.orEmpty())
                // Keeps the first five characters and the last one and puts six asterisks between
                // them, whatever the length: "0812345678" becomes "08123******8". It needs at
                // least six characters, or replaceRange throws IndexOutOfBoundsException.
                val numberMsidn = number_msidn?.replaceRange(5,
                number_msidn.length - 1, "******"
                )
                // EMAIL delivery gets a message with only the channel name; any other channel also
                // shows the masked number.
                val message = when (login?.via) {
                    "EMAIL" -> getString(StringIds.code_otp_sent, viaText)
                    else -> getString(StringIds.code_verification_sent, viaText, numberMsidn)
                }
                (binding!!.detailView as TextView).setText(message)
            }

            registerRequest != null -> {
                val viaText = ReceiptUtils.toTitleCase(registerRequest?.via.orEmpty())
                val numberMsidn = number_msidn?.replaceRange(5,
                    number_msidn.length - 1,"******"
                )
                val message = when (registerRequest?.via) {
                    "EMAIL" -> getString(StringIds.code_otp_sent, viaText)
                    else -> getString(StringIds.code_verification_sent, viaText,
                        numberMsidn
                    )
                }
                (binding!!.detailView as TextView).setText(message)
            }

            resetPasswordRequest != null -> {
                val viaText = ReceiptUtils.toTitleCase(resetPasswordRequest?.via.orEmpty())
                val numberMsidn = number_msidn?.replaceRange(5,
                    number_msidn.length - 1, "******"
                    )
                val message = when (resetPasswordRequest?.via) {
                    "EMAIL" -> getString(StringIds.code_otp_sent, viaText)
                    else -> getString(StringIds.code_verification_sent, viaText,
                        numberMsidn
                    )
                }
                (binding!!.detailView as TextView).setText(message)
            }

            resetPINRequest != null -> {
                val viaText = ReceiptUtils.toTitleCase(resetPINRequest?.via.orEmpty())
                val numberMsidn = number_msidn?.replaceRange(5,
                    number_msidn.length - 1,"******"
                )
                val message = when (resetPINRequest?.via) {
                    "EMAIL" -> getString(StringIds.code_otp_sent, viaText)
                    else -> getString(StringIds.code_verification_sent, viaText,
                        numberMsidn
                    )
                }
                (binding!!.detailView as TextView).setText(message)
            }
        }

        binding.header.setOnClickListener(ClickDispatcher(this, 2, binding))

        (binding.footerView as OtpView).setOtpCompletionListener(CallbackDispatcher(4, this))
        // Observers are tied to this activity's lifecycle, so LiveData removes them when it is
        // destroyed; the number given to each OtpObserver tells apart the login, password and
        // register streams.
        authViewModel.loginResult.observe(this, OtpObserver(this, DEFAULT_FLAG))
        authViewModel.passwordResult.observe(this, OtpObserver(this, 2))
        authViewModel.registerResult.observe(this, OtpObserver(this, 1))
    }

    // Finds a view of the layout or fails with the name of the missing id
    private fun <T : View> requireView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The resend button: the request of whichever flow has one is sent again (same priority
         * as submitOtp), so a new code goes out through the same channel.
         */
        fun resendOtp(activity: EnterOTPActivity) {
            // When no flow request is set, nothing is sent. The PIN branch sends an empty token if
            // the session has none stored, instead of failing.
            when {
                activity.login != null -> activity.authViewModel.loginByOtp(activity.login!!)
                activity.registerRequest != null -> activity.authViewModel.register(activity.registerRequest!!)
                activity.resetPasswordRequest != null ->
                    activity.authViewModel.reqResetPassword(activity.resetPasswordRequest!!)
                activity.resetPINRequest != null -> activity.authViewModel.reqResetPIN(
                    activity.resetPINRequest!!,
                    activity.sharedPrefDataSource.getAccessToken() ?: ""
                )
            }
        }

        // @JvmStatic also compiles this as a static method on EnterOTPActivity, so Java callers
        // need no Companion reference. The code is wrapped in VerifyCode or VerifyPINCode and
        // passed to the matching AuthViewModel call, and the result arrives through the observers
        // set up in onCreate.
        @JvmStatic
        fun submitOtp(activity: EnterOTPActivity, code: String) {
            when {
                // Login OTP
                activity.login != null -> {
                    // Login and register verification pair the code with the phone and uuid
                    // carried by the original request.
                    activity.authViewModel.loginOtpCode(VerifyCode(
                        code,
                        activity.login!!.phone,
                        activity.login!!.uuid,
                    ))
                }

                // Register OTP
                activity.registerRequest != null -> {
                    activity.authViewModel.verifyRegister(VerifyCode(
                        code,
                        activity.registerRequest!!.phone,
                        activity.registerRequest!!.uuid
                    ))
                }

                // Reset Password OTP
                activity.resetPasswordRequest != null -> {
                    // Unlike login and register, a null phone or uuid here is converted with
                    // toString instead of being asserted non-null with !!.
                    activity.authViewModel.verifyResetPassword(VerifyCode(
                        code,
                        activity.resetPasswordRequest?.phone.toString(),
                        activity.resetPasswordRequest?.uuid.toString()
                    ))
                }

                // Reset PIN OTP
                activity.resetPINRequest != null -> {
                    // The PIN flow takes its uuid and access token from SessionManager, not from
                    // the request. If either is not stored, !! throws NullPointerException.
                    activity.authViewModel.verifyResetPIN(VerifyPINCode(
                        activity.sharedPrefDataSource.getUuid()!!,
                        code
                    ),
                        activity.sharedPrefDataSource.getAccessToken()!!
                    )
                }
            }
        }
    }

}
