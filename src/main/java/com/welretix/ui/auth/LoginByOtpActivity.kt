/*
 * Runs a phone-only login that asks the server to send a one-time code. onCreate builds a
 * CartItemBinding from the layout, feeds the phone field's text changes through StreamFunction(18)
 * to ViewEventListener kind 2, adds a SwitchTextWatcher, and routes the login button through
 * ClickDispatcher. The secondary button and the register text use OtpClickListener kinds 0 and 1.
 * handleLogin records the request and the number on the activity before sending them, and the
 * result arrives through ResultObserver2 kind 1.
 */
package com.welretix.ui.auth

import app.adapter.ClickDispatcher
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.LoginByOtpRequest
import com.welretix.utils.attachLifecycle
import app.ui.common.DialogCallback
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.ViewIds
import databinding.CartItemBinding
import app.ui.listeners.ViewEventListener
import functions.StreamFunction
import io.reactivex.internal.observers.LambdaObserver
import listeners.OtpClickListener
import app.listeners.ResultObserver2
import app.listeners.SwitchTextWatcher
import operators.MappingObserver
import app.ui.text.TextChangeObservable
import widgets.ButtonUtils

class LoginByOtpActivity: InjectableActivityBase(5), DialogCallback {




    lateinit var binding: CartItemBinding

    private val authViewModel: AuthViewModel by viewModels()

    /**
     * Stays null until handleLogin has accepted a number, so loginRequest is null before the first
     * real attempt.
     */
    private var loginByOtpRequest: LoginByOtpRequest? = null

    /**
     * Nullable here, unlike in LoginActivity, so a read before any attempt gives null instead of
     * throwing.
     */
    private var uuid:String? =null

    private var otpCode:String? = null

    /** The request the login button built, forwarded to the OTP screen under key_login_request. */
    val loginRequest: LoginByOtpRequest?
        get() = loginByOtpRequest

    /** The number the login button sent, forwarded to the OTP screen under key_number_msidn. */
    var msidn: String? = null

    companion object{
        const val DEFAULT_CODE = 0

        /**
         * The login button: with a number entered, a request for it (a fresh device id, the code
         * sent by WhatsApp) goes to users/login_by_otp; ResultObserver2 kind 1 opens the OTP screen
         * with it once the server has sent the code. With none, the error line shows.
         */
        fun handleLogin(binding: CartItemBinding, activity: LoginByOtpActivity) {
            // On this screen primaryView is the phone EditText, whereas LoginActivity casts
            // primaryView to a button. The same binding property means a different view depending
            // on which constructor call built it.
            val phone = (binding.primaryView as EditText).text.toString()
            // Not trimmed: a number of only spaces passes and is sent.
            if (phone.isEmpty()) {
                (binding.errorText as TextView).visibility = android.view.View.VISIBLE
                // Returning here leaves any earlier request and number in place.
                return
            }
            (binding.errorText as TextView).visibility = android.view.View.GONE
            activity.uuid = app.receipt.ReceiptUtils.buildDeviceTimestampId()
            // orEmpty only satisfies the type, since uuid was set on the line above. The delivery
            // channel is always WHATSAPP.
            val request = LoginByOtpRequest(activity.uuid.orEmpty(), phone, "WHATSAPP")
            // Both values are stored before the call, so anything that reads loginRequest or msidn
            // when the result arrives sees this attempt.
            activity.loginByOtpRequest = request
            activity.msidn = phone
            activity.authViewModel.loginByOtp(request)
        }
    }

    /**
     * Does nothing on this screen.
     */
    override fun openResetPassword() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v =  layoutInflater.inflate(LayoutIds.activity_login_by_otp, null, false)

        // Fails on the first view the layout does not contain
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        val btnLogin = ViewBindings.findChildViewById(v, ViewIds.btn_login) as AppCompatButton? ?: missingView(ViewIds.btn_login)
        val btnLoginByPassoword = ViewBindings.findChildViewById(v, ViewIds.btn_login_by_passoword) as AppCompatButton? ?: missingView(ViewIds.btn_login_by_passoword)
        val edtMsidnMasuk = ViewBindings.findChildViewById(v, ViewIds.edt_msidn_masuk) as EditText? ?: missingView(ViewIds.edt_msidn_masuk)
        val ivLogo = ViewBindings.findChildViewById(v, ViewIds.iv_logo) as ImageView? ?: missingView(ViewIds.iv_logo)
        val ivSumber = ViewBindings.findChildViewById(v, ViewIds.iv_sumber) as ImageView? ?: missingView(ViewIds.iv_sumber)
        val tvCopyright = ViewBindings.findChildViewById(v, ViewIds.tv_copyright) as TextView? ?: missingView(ViewIds.tv_copyright)
        val tvErrorMsionPw = ViewBindings.findChildViewById(v, ViewIds.tv_error_msion_pw) as TextView? ?: missingView(ViewIds.tv_error_msion_pw)
        val tvHaventAccount = ViewBindings.findChildViewById(v, ViewIds.tv_havent_account) as TextView? ?: missingView(ViewIds.tv_havent_account)
        val tvOr = ViewBindings.findChildViewById(v, ViewIds.tv_or) as TextView? ?: missingView(ViewIds.tv_or)
        val tvRegister = ViewBindings.findChildViewById(v, ViewIds.tv_register) as TextView? ?: missingView(ViewIds.tv_register)
        val txtWelcome = ViewBindings.findChildViewById(v, ViewIds.txtWelcome) as TextView? ?: missingView(ViewIds.txtWelcome)
        val txtWelcome1 = ViewBindings.findChildViewById(v, ViewIds.txtWelcome1) as TextView? ?: missingView(ViewIds.txtWelcome1)
        val wrapperContent = ViewBindings.findChildViewById(v, ViewIds.wrapper_content) as ConstraintLayout? ?: missingView(ViewIds.wrapper_content)

        // The root must be a ConstraintLayout. These arguments come in a different order from
        // LoginActivity's, which changes which view each binding property holds.
        binding = CartItemBinding(
            v as ConstraintLayout,
            btnLogin,
            btnLoginByPassoword,
            edtMsidnMasuk,
            ivLogo,
            ivSumber,
            tvCopyright,
            tvErrorMsionPw,
            tvHaventAccount,
            tvOr,
            tvRegister,
            txtWelcome,
            txtWelcome1,
            wrapperContent,
            3
        )



        setContentView(binding.getRoot())

        // The StreamFunction(18) mapping is applied on the observer side by MappingObserver, not
        // by a MappingStream as in LoginActivity.
        TextChangeObservable(ButtonUtils.textChanges(binding.primaryView as EditText))
            .subscribe(MappingObserver(LambdaObserver<String>(ViewEventListener(
                binding,
                2,
                this
            )), StreamFunction(18)))
        // Registered after the views are bound, so the observer's handling of the result can use
        // binding.
        authViewModel.loginResult.observe(this,ResultObserver2(1,this))
        (binding.primaryView as EditText).addTextChangedListener(SwitchTextWatcher(0, binding))
        (binding.button as AppCompatButton).attachLifecycle(this)
        (binding.secondaryButton as AppCompatButton).setOnClickListener(OtpClickListener(this, 0))
        (binding.button as AppCompatButton).setOnClickListener(ClickDispatcher(binding,4,this))
        (binding.registerText as TextView).setOnClickListener(OtpClickListener(this,1))

    }


}
