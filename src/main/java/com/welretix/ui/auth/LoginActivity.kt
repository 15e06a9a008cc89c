/*
 * Runs a phone-and-password login screen. onCreate inflates the layout, checks that every required
 * view is present, wraps the views in a CartItemBinding and then attaches click listeners, text
 * watchers and two mapped text-change streams to it. Each stream feeds its own AuthInputObserver,
 * and the two are also combined into one HashMap that goes to ViewEventListener kind 1.
 * handleLogin checks both fields, hides the keyboard, stores a fresh uuid on the activity, hashes
 * the password and hands a LoginRequest to the AuthViewModel. The result comes back through the
 * loginResult observer registered at the end of onCreate.
 */
package com.welretix.ui.auth

import app.adapter.ClickDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.LoginRequest
import com.welretix.utils.attachLifecycle
import app.ui.common.DialogCallback
import compat.ContextResources
import core.CombineLatestOperatorFn
import app.res.DrawableIds
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.ViewIds
import databinding.CartItemBinding
import app.ui.listeners.ViewEventListener
import functions.StreamFunction
import io.reactivex.internal.observers.LambdaObserver
import java.math.BigInteger
import java.security.MessageDigest
import listeners.AuthClickListener
import listeners.AuthInputObserver
import listeners.AuthTextWatcher
import app.listeners.DrawableTouchListener
import app.listeners.ResultObserver2
import operators.MappingStream
import app.receipt.ReceiptUtils
import rx.Buffers
import rx.Stream
import app.session.SessionManager
import app.ui.text.TextChangeObservable
import widgets.ButtonUtils

class LoginActivity : InjectableActivityBase(4), DialogCallback {
    companion object{
        const val DEFAULT_CODE = 0
        /**
         * Takes the binding and activity as arguments instead of using this, so it only touches
         * state reachable through them. On success it hides the error line and sends the request;
         * otherwise it shows the error line and disables the primary button.
         */
        fun handleLogin(binding: CartItemBinding, loginActivity: LoginActivity) {
            val phone = (binding.inputOne as EditText).text.toString()
            val password = (binding.inputTwo as EditText).text.toString()
            // The check does not trim, so a field holding only spaces counts as filled and is
            // sent.
            if (phone.isNotEmpty() && password.isNotEmpty()) {
                val imm = loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                var view: View? = loginActivity.currentFocus
                // When nothing has focus, view is null and a null token is passed.
                imm.hideSoftInputFromWindow(view?.windowToken, 0)


                (binding.errorText as TextView).visibility=View.GONE
                // A new id is made on every attempt. Because uuid is lateinit, reading it before
                // the first attempt throws UninitializedPropertyAccessException.
                loginActivity.uuid = ReceiptUtils.buildDeviceTimestampId()
                // MD5 of the password followed by the phone number, as 32 hex digits
                val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest((password+phone).toByteArray())))
                // The request carries only the id and the phone; the hash travels as a separate
                // argument to login.
                val req =  LoginRequest(loginActivity.uuid,phone)
                val sourceViewModel = loginActivity.authViewModel
                sourceViewModel.login(req,md5)

            } else {
                (binding.errorText as TextView).visibility=View.VISIBLE
                // Nothing in this method ever re-enables the button, so it stays disabled until
                // other code enables it.
                val btn =  (binding.primaryView as AppCompatButton)
                btn.isEnabled =false
                btn.background = ContextResources.getDrawable(loginActivity, DrawableIds.background_rounded_primary_disable)
            }
        }
    }

    /**
     * Opens ResetPasswordActivity on top of this screen when DialogCallback asks for it.
     */
    override fun openResetPassword() {
        startActivity(Intent(this,ResetPasswordActivity::class.java))
    }


    lateinit var binding:CartItemBinding
    /**
     * The property's own getter would be named getSharedPrefDataSource and clash with the method
     * below; renaming it to sessionManager lets both exist on the JVM.
     */
    @get:JvmName("sessionManager")
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * The private view model is still reachable from the companion's handleLogin, because a
     * companion may use its class's private members.
     */
    private val authViewModel: AuthViewModel by viewModels()

    fun getSharedPrefDataSource(): SessionManager {
        return sharedPrefDataSource
    }



    lateinit var uuid:String

    /**
     * Kotlin names the setter of isPasswordVisible setPasswordVisible, the same as this property's
     * setter, so the JvmName below is what lets both compile. Both names read and write this one
     * flag.
     */
    var passwordVisible = false
    /** The name the shared touch listener (DrawableTouchListener, id 0) reads the flag under. */
    @set:JvmName("setIsPasswordVisible")
    var isPasswordVisible: Boolean
        get() = passwordVisible
        set(value) { passwordVisible = value }


    /**
     * The order matters: every listener below reads views through binding, so binding must be
     * assigned before any of them is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and is not attached; setContentView attaches it
        // later.
        val v =  layoutInflater.inflate(LayoutIds.activity_login, null, false)

        // Fails on the first view the layout does not contain
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // A view of the wrong type fails the cast with ClassCastException; a missing view fails
        // through missingView.
        val btnDaftar = ViewBindings.findChildViewById(v, ViewIds.btn_daftar) as AppCompatButton? ?: missingView(ViewIds.btn_daftar)
        val btnForgotPw = ViewBindings.findChildViewById(v, ViewIds.btn_forgot_pw) as TextView? ?: missingView(ViewIds.btn_forgot_pw)
        val btnLogin = ViewBindings.findChildViewById(v, ViewIds.btn_login) as AppCompatButton? ?: missingView(ViewIds.btn_login)
        val edtMsidnMasuk = ViewBindings.findChildViewById(v, ViewIds.edt_msidn_masuk) as EditText? ?: missingView(ViewIds.edt_msidn_masuk)
        val edtPtMasuk = ViewBindings.findChildViewById(v, ViewIds.edt_pt_masuk) as EditText? ?: missingView(ViewIds.edt_pt_masuk)
        val ivLogo = ViewBindings.findChildViewById(v, ViewIds.iv_logo) as ImageView? ?: missingView(ViewIds.iv_logo)
        val ivSumber = ViewBindings.findChildViewById(v, ViewIds.iv_sumber) as ImageView? ?: missingView(ViewIds.iv_sumber)
        val tvCopyright = ViewBindings.findChildViewById(v, ViewIds.tv_copyright) as TextView? ?: missingView(ViewIds.tv_copyright)
        val tvErrorMsionPw = ViewBindings.findChildViewById(v, ViewIds.tv_error_msion_pw) as TextView? ?: missingView(ViewIds.tv_error_msion_pw)
        val tvHaventAccount = ViewBindings.findChildViewById(v, ViewIds.tv_havent_account) as TextView? ?: missingView(ViewIds.tv_havent_account)
        val txtWelcome = ViewBindings.findChildViewById(v, ViewIds.txtWelcome) as TextView? ?: missingView(ViewIds.txtWelcome)
        val txtWelcome1 = ViewBindings.findChildViewById(v, ViewIds.txtWelcome1) as TextView? ?: missingView(ViewIds.txtWelcome1)
        val wrapperContent = ViewBindings.findChildViewById(v, ViewIds.wrapper_content) as ConstraintLayout? ?: missingView(ViewIds.wrapper_content)

        // The root is cast to ConstraintLayout, so the layout's top-level view must be one.
        binding = CartItemBinding(
            v as ConstraintLayout,
            btnDaftar,
            btnForgotPw,
            btnLogin,
            edtMsidnMasuk,
            edtPtMasuk,
            ivLogo,
            ivSumber,
            tvCopyright,
            tvErrorMsionPw,
            tvHaventAccount,
            txtWelcome,
            txtWelcome1,
            wrapperContent,
            2
        )


        setContentView(binding.getRoot())

        (binding.primaryView as AppCompatButton).attachLifecycle(this)

        (binding.button as AppCompatButton).setOnClickListener(AuthClickListener(this, 0))
        (binding.secondaryButton as TextView).setOnClickListener(AuthClickListener(this, 1))
        // The mapped inputOne stream is kept in firmNumberStream because it is used twice: here
        // and in the combination below.
        val observ =  TextChangeObservable(ButtonUtils.textChanges(binding.inputOne as EditText))
        val firmNumberStream = MappingStream(observ, StreamFunction(15))
        firmNumberStream.subscribe(
                LambdaObserver<String>(
                    AuthInputObserver(
                        this,
                        0
                    )
                )
            )

        val obs = MappingStream(TextChangeObservable(
            ButtonUtils.textChanges(binding.inputTwo as EditText)), StreamFunction(16)
        )
        obs.subscribe(LambdaObserver<String>(AuthInputObserver(
            this,
            1
        )))
        // Merges the latest values of the two mapped streams through StreamFunction(17) into a
        // HashMap<String, String>.
        val obsData = Stream.combineLatest(CombineLatestOperatorFn(7, StreamFunction(17)), Buffers.DEFAULT_SIZE,
            firmNumberStream, obs)
        obsData.subscribe(LambdaObserver<HashMap<String, String>>(ViewEventListener(binding,1,this)))

        (binding.primaryView as AppCompatButton).setOnClickListener(ClickDispatcher(binding,3,this))
        (binding.inputOne as EditText).addTextChangedListener(AuthTextWatcher(binding, 0))
        (binding.inputTwo as EditText).addTextChangedListener(AuthTextWatcher(binding, 1))
        (binding.inputTwo as EditText).setOnTouchListener(DrawableTouchListener(binding,0,this))

        // The observer is tied to this activity's lifecycle and is given the activity, so it can
        // act on the screen.
        authViewModel.loginResult.observe(this,ResultObserver2(0,this))
    }
}
