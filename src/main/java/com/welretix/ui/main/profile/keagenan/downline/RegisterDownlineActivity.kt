/*
 * Registers a new downline from a form: on creation the activity copies the session's uuid and
 * access token, wires live checks on the address, password and confirmation fields, and hands the
 * filled form to the companion's submitRegistration when the register button is tapped. That
 * function builds a DownlineRegisterRequest and passes it to the DownlineViewModel. The view
 * model's registerDownline LiveData then drives the button's loading state and the outcome toast.
 * The session values must be copied in onCreate before any submission, or the request carries
 * empty strings.
 */
package com.welretix.ui.main.profile.keagenan.downline

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import base.Hilt_RegisterDownlineActivity
import app.res.NoneTrueCheck
import com.jakewharton.rxbinding3.widget.textChanges
import com.welretix.R
import com.welretix.model.request.downline.DownlineRegisterRequest
import com.welretix.model.response.downline.MessageResponse
import com.welretix.utils.ProgressButtonHelper
import app.addressbook.databinding.AboutBinding
import databinding.ActivityRegisterDownlineBinding
import io.reactivex.Observable
import javax.inject.Inject
import app.ui.listeners.ViewEventListener
import app.session.SessionManager
import app.downline.click.RegisterDownlineErrorObserver
import app.downline.click.RegisterPasswordValidator

class RegisterDownlineActivity : Hilt_RegisterDownlineActivity(9) {

    @JvmField var binding : ActivityRegisterDownlineBinding? = null
    /**
     * viewModels gives a Lazy, so each `.value` read returns the same view model, created on first
     * access.
     */
    private val viewModel = viewModels<DownlineViewModel>()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * Both stay null until onCreate; submitRegistration reads them through the activity argument
     * and sends "" in place of null.
     */
    private var sharedUserCode: String? = null
    private var sharedSessionKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterDownlineBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        sharedUserCode = sharedPrefDataSource.uuid
        sharedSessionKey = sharedPrefDataSource.accessToken

        binding?.run {
            closeImage.setOnClickListener { finish() }

            ProgressButtonHelper.attachLifecycle(btnDaftarReg, this@RegisterDownlineActivity)

            // Subscribes to the text streams once per onCreate, on the binding just inflated.
            validatePassword()

            btnDaftarReg.setOnClickListener {
                // Inside run, `this` is the binding, so the companion function gets the binding
                // and the activity.
                submitRegistration(this, this@RegisterDownlineActivity)
            }
        }

        // Observed with the activity as owner, so updates stop once it is destroyed.
        viewModel.value.registerDownline.observe(this@RegisterDownlineActivity) {
            binding?.run {
                when (it) {
                    is BaseResult.Loading -> {
                        ProgressButtonHelper.showLoading(btnDaftarReg, true, "Processing")
                    }
                    is BaseResult.Success -> {
                        ProgressButtonHelper.showLoading(btnDaftarReg, false)
                        // The data is cast to MessageResponse?, so a null data shows a toast with
                        // no text.
                        Toast.makeText(this@RegisterDownlineActivity, (it.data as MessageResponse?)?.message, Toast.LENGTH_SHORT).show()
                        // Only a successful result closes the screen. An error keeps it open so
                        // the input can be corrected.
                        // The downline list opens anew with the new downline, as ObserverDispatcher 7 does.
                        startActivity(android.content.Intent(this@RegisterDownlineActivity, DownlineActivity::class.java))
                        finish()
                    }
                    is BaseResult.Error -> {
                        ProgressButtonHelper.showLoading(btnDaftarReg, false)
                        // The error path only resets the button and shows the message.
                        Toast.makeText(this@RegisterDownlineActivity, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun ActivityRegisterDownlineBinding.validatePassword() {
        // Emits true each time the address field goes empty; skipInitialValue keeps the first,
        // empty state from counting as an error before the user types.
        val addressTextChangeStream = backButton.textChanges().skipInitialValue().map { it.isEmpty() }
        addressTextChangeStream.subscribe(RegisterDownlineErrorObserver(this@RegisterDownlineActivity, 0))

        val passwordTextChangeStream = footerLayout.textChanges().skipInitialValue().map { it.isEmpty() }
        passwordTextChangeStream.subscribe(RegisterDownlineErrorObserver(this@RegisterDownlineActivity, 1))

        // Perubahan pada password dan konfirmasi password digabung untuk validasi kecocokan
        val mute = Observable.merge(
            footerLayout.textChanges().map(RegisterPasswordValidator(this, 0)),
            passwordVerificationLayout.textChanges().map(RegisterPasswordValidator(this, 1))
        )
        // The merged stream has no skipInitialValue, so it emits as soon as it is subscribed.
        mute.subscribe(RegisterDownlineErrorObserver(this@RegisterDownlineActivity, 2))

        // combineLatest emits only after each of the three streams has emitted once, so nothing
        // reaches the listener until both the address and the password field have been edited.
        val allFieldsAreValid = Observable.combineLatest(
            addressTextChangeStream,
            passwordTextChangeStream,
            mute,
            io.reactivex.functions.Function3 { address: Any, password: Any, mismatch: Any -> NoneTrueCheck(21, this@RegisterDownlineActivity).isNoneTrue(arrayOf(address, password, mismatch)) }
        )

        allFieldsAreValid.subscribe(ViewEventListener(this, 7, this@RegisterDownlineActivity))

    }

    companion object {
        /** The zero default the field error observers read before they run. */
        const val DEFAULT_CODE = 0

        /**
         * Reads six fields and trims all but the confirmation, so a field of spaces alone counts
         * as empty.
         */
        fun submitRegistration(binding: ActivityRegisterDownlineBinding, activity: RegisterDownlineActivity) {
            val phone = binding.passwordAgreementLayout.text.toString().trim()
            val name = binding.companyLayout.text.toString().trim()
            val address = binding.backButton.text.toString().trim()
            val owner = binding.denyButton.text.toString().trim()
            val password = binding.footerLayout.text.toString().trim()
            val confirmPassword = binding.passwordVerificationLayout.text.toString()

            // Example: a name of "  " trims to "", the guard disables the button, swaps in the
            // disabled background and returns without sending.
            if (!phone.isNotEmpty() || !name.isNotEmpty() || !address.isNotEmpty() || !owner.isNotEmpty() || !confirmPassword.isNotEmpty() || !password.isNotEmpty()) {
                binding.btnDaftarReg.isEnabled = false
                binding.btnDaftarReg.background = ContextCompat.getDrawable(activity, R.drawable.background_rounded_primary_disable)
                return
            }

            // Sembunyikan keyboard
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusedView = activity.currentFocus
            // A null focused view gives a null token here.
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)

            // Eksekusi registrasi
            val downlineViewModel = activity.viewModel.value
            // The arguments go in this order: uuid, phone, name, password, address.
            val request = DownlineRegisterRequest(
                activity.sharedUserCode ?: "",
                phone,
                name,
                password,
                address
            )
            // The access token goes as its own argument; a null token is sent as "".
            downlineViewModel.registerDownline(request, activity.sharedSessionKey ?: "")
        }
    }
}
