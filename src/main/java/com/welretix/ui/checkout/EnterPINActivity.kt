/*
 * Builds the checkout PIN screen by hand. onCreate inflates the layout, looks up eight required
 * children and wraps them in a MultiLayoutBinding2, failing at once if any is absent. It then
 * copies the extras into public fields, takes the salt and hash from the injected SessionManager,
 * and attaches an OtpViewHelper and a PinCompletionListener to the PIN view. Results arrive
 * through three CheckoutViewModel LiveData streams, each observed by a PinEntryObserver with its
 * own mode number. Both lateinit properties, the session and the binding, must be set before
 * onCreate reads them.
 */
package com.welretix.ui.checkout

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.ViewIds
import androidx.viewbinding.ViewBindings
import com.mukesh.OtpView
import com.welretix.model.response.ProductsResponse
import app.addressbook.databinding.MultiLayoutBinding2
import helper.OtpViewHelper
import javax.inject.Inject
import app.ui.common.PinCallback
import observers.PinCompletionListener
import app.checkout.observers.PinEntryObserver
import app.session.SessionManager

/**
 * PIN entry screen for a checkout. It reads the product, destination, quantity and the
 * post-paid/Selsarix flags from intent extras, and passes PIN completion to PinCompletionListener.
 */
class EnterPINActivity : InjectableActivityBase(9),
    PinCallback {

    /**
     * Being lateinit, this must be injected before onCreate reads uuid and accessToken from it, or
     * the read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Created lazily on first access, which is the first observe call at the end of onCreate.
     */
    val viewModel: CheckoutViewModel by viewModels()

    @JvmField
    var destination: String? = null
    @JvmField
    var product: ProductsResponse? = null
    @JvmField
    var quantity: String? = null
    @JvmField
    var pinCode: String? = null
    @JvmField
    var pinHash: String? = null
    @JvmField
    var pinSalt: String? = null
    var pinAlias: String? = null
    var pinConfirm: String? = null
    // The last transaction's id (a repeat asks for the next one) and the PIN last entered, read by
    // the repeat-transaction dialog and the package list.
    @JvmField
    var trxId: String? = null
    @JvmField
    var lastPINEntered: String? = null

    /**
     * Assigned once in onCreate, and reading it before then throws.
     */
    lateinit var binding: MultiLayoutBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, and setContentView below attaches the root.
        val view = layoutInflater.inflate(LayoutIds.activity_enter_pin, null, false)

        // Same failure as a generated view binding when a required child is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // findChildViewById returns null when the id is not under the root. The elvis turns that
        // into the exception above, so a layout missing any of these eight children fails here
        // rather than later.
        val imgLock = ViewBindings.findChildViewById(view, ViewIds.imgLock) as ImageView?
            ?: throw missingView(ViewIds.imgLock)
        val inputPin = ViewBindings.findChildViewById(view, ViewIds.input_pin_transaction) as OtpView?
            ?: throw missingView(ViewIds.input_pin_transaction)
        val ll = ViewBindings.findChildViewById(view, ViewIds.ll) as LinearLayout?
            ?: throw missingView(ViewIds.ll)
        val progressBar = ViewBindings.findChildViewById(view, ViewIds.progressBar) as ProgressBar?
            ?: throw missingView(ViewIds.progressBar)
        val tvForgot = ViewBindings.findChildViewById(view, ViewIds.tv_forgot) as TextView?
            ?: throw missingView(ViewIds.tv_forgot)
        val tvForgotPin = ViewBindings.findChildViewById(view, ViewIds.tv_forgot_pin) as TextView?
            ?: throw missingView(ViewIds.tv_forgot_pin)
        val txtDesc = ViewBindings.findChildViewById(view, ViewIds.txtDesc) as TextView?
            ?: throw missingView(ViewIds.txtDesc)
        val txtTitle = ViewBindings.findChildViewById(view, ViewIds.txtTitle) as TextView?
            ?: throw missingView(ViewIds.txtTitle)

        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = MultiLayoutBinding2(
            view as ConstraintLayout,
            imgLock,
            inputPin,
            ll,
            progressBar,
            tvForgot,
            tvForgotPin,
            txtDesc,
            txtTitle
        )
        setContentView(binding.layout)

        // A missing extra gives null for the product, destination and quantity, and false for the
        // two flags below.
        product = intent.getParcelableExtra("KEY_PRODUCT_TRANSACTION")
        destination = intent.getStringExtra("KEY_DEST_TRANSACTION")
        quantity = intent.getStringExtra("KEY_QTY")
        Math.random().toString().replace(".", "")
        val isPostPaid = intent.getBooleanExtra("KEY_IS_POST_PAID", false)
        val isSelsarix = intent.getBooleanExtra("KEY_IS_SELSARIX", false)
        // Throws ClassCastException if viewBackground is not an OtpView; this one view gets both
        // the helper and the completion listener.
        val otpView = binding.viewBackground as OtpView

        val otpTextWatcher = OtpViewHelper(
            this,
            otpView
        )
        otpTextWatcher.setUp()

        // Read once per onCreate, so this screen sees later session changes only after it is
        // recreated.
        pinSalt = sharedPrefDataSource.uuid
        pinHash = sharedPrefDataSource.accessToken

        otpView.setOtpCompletionListener(PinCompletionListener(
            activity = this,
            isSelsarix = isSelsarix,
            isPostPaid = isPostPaid,
            otpHelper = otpTextWatcher,
            binding = binding
        ))

        binding.secondaryText.setOnClickListener(com.google.android.material.datepicker.k_2(8, this))

        // This activity is the owner, so values arrive only while it is at least STARTED. A value
        // already held therefore arrives after onCreate returns, and the observers are removed on
        // destroy. The modes are 1 for transaction, 2 for prePaid and 0 for postPaid.
        viewModel.transaction.observe(this, PinEntryObserver(this@EnterPINActivity, 1))
        viewModel.prePaidTransaction.observe(this, PinEntryObserver(this@EnterPINActivity, 2))
        viewModel.postPaidTransaction.observe(this, PinEntryObserver(this@EnterPINActivity, 0))
    }

    companion object {
        // The mode the result handlers start from.
        const val DEFAULT_MODE = 0
    }
}
