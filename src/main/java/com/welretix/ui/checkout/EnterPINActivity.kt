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

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    val viewModel: CheckoutViewModel by viewModels()

    var destination: String? = null
    var product: ProductsResponse? = null
    var quantity: String? = null
    var pinCode: String? = null
    var pinHash: String? = null
    var pinSalt: String? = null
    var pinAlias: String? = null
    var pinConfirm: String? = null

    lateinit var binding: MultiLayoutBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_enter_pin, null, false)

        // Same failure as a generated view binding when a required child is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required child is looked up on its own. A null result aborts onCreate with the
        // resource name in the message.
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

        // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
        binding = MultiLayoutBinding2(
            layout = view as ConstraintLayout,
            imgLock = imgLock,
            inputPin = inputPin,
            ll = ll,
            progressBar = progressBar,
            tvForgot = tvForgot,
            tvForgotPin = tvForgotPin,
            txtDesc = txtDesc,
            txtTitle = txtTitle
        )
        setContentView(binding.layout)

        // A missing extra leaves its field null, and nothing here checks for that.
        product = intent.getParcelableExtra("KEY_PRODUCT_TRANSACTION")
        destination = intent.getStringExtra("KEY_DEST_TRANSACTION")
        quantity = intent.getStringExtra("KEY_QTY")
        Math.random().toString().replace(".", "")
        // Both flags default to false when the extra is absent.
        val isPostPaid = intent.getBooleanExtra("KEY_IS_POST_PAID", false)
        val isSelsarix = intent.getBooleanExtra("KEY_IS_SELSARIX", false)
        val otpView = binding.footerView as OtpView

        val otpTextWatcher = OtpViewHelper(
            this,
            otpView
        )
        // The helper is set up before the listener is attached, and the listener receives this
        // same helper instance.
        otpTextWatcher.setUp()

        // These are read once at creation, so later changes to the session do not reach these
        // fields.
        pinSalt = sharedPrefDataSource.uuid
        pinHash = sharedPrefDataSource.accessToken

        otpView.setOtpCompletionListener(PinCompletionListener(
            activity = this,
            isSelsarix = isSelsarix,
            isPostPaid = isPostPaid,
            otpHelper = otpTextWatcher,
            binding = binding
        ))

        binding.titleView.setOnClickListener(com.google.android.material.datepicker.k_2(8, this))

        // All three streams use one observer class. Only the integer argument (1, 2 or 0) differs
        // between them.
        viewModel.customers.observe(this, PinEntryObserver(this@EnterPINActivity, 1))
        viewModel.bankTransaction.observe(this, PinEntryObserver(this@EnterPINActivity, 2))
        viewModel.transaction.observe(this, PinEntryObserver(this@EnterPINActivity, 0))
    }


}
