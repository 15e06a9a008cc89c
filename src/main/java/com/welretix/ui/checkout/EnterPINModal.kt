package com.welretix.ui.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mukesh.OtpView
import com.welretix.model.request.TransactionRequest
import com.welretix.model.response.ProductsResponse
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.OtpBinding
import helper.OtpViewHelper
import javax.inject.Inject
import app.checkout.observers.TransactionObserver
import app.session.SessionManager

/**
 * Bottom-sheet PIN prompt, styled full-screen. All request data comes in through the constructor,
 * and the session supplies the values passed to submitPin.
 */
@AndroidEntryPoint
class EnterPINModal(
    @JvmField
    val destination: String,
    @JvmField
    val codeProduct: String,
    @JvmField
    val quantity: Int = -1,
    @JvmField
    val transactionCode: String? = null,
    @JvmField
    val isBankTransaction: Boolean = false,
    @JvmField
    val isSelsarix: Boolean = false,
    @JvmField
    val isPostPaid: Boolean = false,
    @JvmField
    val isFullScreen: Boolean = false,
    @JvmField
    val bankCode: String? = null,
    @JvmField
    val pinSalt: String? = null,
    @JvmField
    val pinHash: String? = null,
    @JvmField
    val isPostPaidFlag: Boolean? = false,
    @JvmField
    val isSelsarixFlag: Boolean? = false,
    @JvmField
    val product: ProductsResponse? = null
) : Hilt_EnterPINModal() {

    /**
     * The form the Java callers use: the 14 values followed by the default-argument mask of the
     * compiled constructor. Every caller passes each value explicitly (the defaults where it has
     * none), so the values are taken as given and the mask is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        destination: String, codeProduct: String, quantity: Int, transactionCode: String?,
        isBankTransaction: Boolean, isSelsarix: Boolean, isPostPaid: Boolean, isFullScreen: Boolean,
        bankCode: String?, pinSalt: String?, pinHash: String?, isPostPaidFlag: Boolean?,
        isSelsarixFlag: Boolean?, product: ProductsResponse?, mask: Int
    ) : this(
        destination, codeProduct, quantity, transactionCode, isBankTransaction, isSelsarix,
        isPostPaid, isFullScreen, bankCode, pinSalt, pinHash, isPostPaidFlag, isSelsarixFlag, product
    )

    /**
     * The form the Kotlin click hubs use: the image id and image url in the third and fourth
     * places, the product as response, and the transfer flags by name (isBankTransfer in the
     * isBankTransaction place, transferPromo in the isPostPaid place: the account check's answer
     * opens the check sheet, as the transfer promo's buy does).
     */
    constructor(
        destination: String, codeProduct: String?, image: Int = -1, otherImage: String? = null,
        response: ProductsResponse? = null, transferPromo: Boolean = false,
        isBankTransfer: Boolean = false
    ) : this(
        destination, codeProduct!!, image, otherImage, isBankTransfer, false, transferPromo,
        product = response
    )

    private val viewModel: CheckoutViewModel by viewModels()

    private var _binding: OtpBinding?
        get() = binding
        set(value) { binding = value }
    /**
     * This is valid only between onCreateView and onDestroyView/onDismiss. Outside that window the
     * !! throws.
     */
    @JvmField var binding: OtpBinding? = null

    /**
     * The tag the Java callers show this modal under (the fragment's tag field, under its two
     * names): no tag, as the modal is always shown fresh.
     */
    @JvmField
    val M: String? = null
    @JvmField
    val mTag: String? = null

    /** show under the name the Java callers use. */
    fun g0(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it is here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, StyleIds.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(LayoutIds.fragment_enter_p_i_n_modal, container, false)

        // Same failure as a generated view binding when a required child is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val inputPinTransaction = ViewBindings.findChildViewById(view, ViewIds.input_pin_transaction) as OtpView?
            ?: throw missingView(ViewIds.input_pin_transaction)
        val progressBar = ViewBindings.findChildViewById(view, ViewIds.progressBar) as ProgressBar?
            ?: throw missingView(ViewIds.progressBar)
        val tvTitlePin = ViewBindings.findChildViewById(view, ViewIds.tv_title_pin) as TextView?
            ?: throw missingView(ViewIds.tv_title_pin)


        // The cast throws ClassCastException unless the layout root is a CardView.
        _binding = OtpBinding(
            view as CardView,
            inputPinTransaction,
            progressBar,
            1
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here so the fragment holds no reference to a destroyed view tree.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = _binding!!
        val pinAlias = sharedPrefDataSource.uuid
        val pinHash = sharedPrefDataSource.accessToken
        val context = requireContext()
        val otpView = binding.otpInput
        val otpHelper = OtpViewHelper(context, otpView)
        otpHelper.setUp()
        // Argument order matters here: uuid goes in as submitPin's pinCode and accessToken as its
        // alias. If either is null, the entered PIN is ignored.
        otpView.setOtpCompletionListener { submitPin(pinAlias, pinHash, this, it) }
    }

    /**
     * isShowing lives in the companion, so every instance shares it. While any modal is showing,
     * further show calls are ignored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) return

        super.show(manager, tag)
        isShowing = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This is reset before super so the next show call is accepted.
        isShowing = false
        _binding = null

        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        var isShowing = false

        // Sends the entered PIN as a bank or regular transaction and observes the result
        private fun submitPin(
            pinCode: String?, alias: String?,
            modal: EnterPINModal, pinLine: String
        ) {
            // Null session values return early, so no request is sent and no observer is added.
            if (pinCode == null || alias == null) return
            val viewModel = modal.viewModel

            // The request is sent first, then an observer is attached to the view lifecycle. The
            // mode checks isSelsarix before isPostPaid, so both true gives 2 and neither gives 1.
            if (modal.isBankTransaction) {
                val params = getRequestParams(modal, pinCode, pinLine)
                viewModel.reqBankTransaction(
                    params,
                    alias
                )
                // A PIN typed again after a failure keeps the one observer: the answers aren't
                // single-use, so a second one would get the old failure and each later answer too.
                if (modal.viewModel.bankTransaction.hasObservers()) Unit
                else if (modal.isSelsarix) modal.viewModel.bankTransaction.observe(
                    modal.viewLifecycleOwner,
                    TransactionObserver(modal, 2)
                )
                else if (modal.isPostPaid)
                    modal.viewModel.bankTransaction.observe(
                        modal.viewLifecycleOwner,
                        TransactionObserver(modal, 3)
                    )
                else modal.viewModel.bankTransaction.observe(
                    modal.viewLifecycleOwner,
                    TransactionObserver(modal, 1)
                )
            } else {
                val params = getRequestParams(modal, pinCode, pinLine)
                viewModel.reqTransaction(
                    params,
                    alias
                )
                modal.viewModel.transaction.observe(
                    modal.viewLifecycleOwner,
                    TransactionObserver(modal, 0)
                )
            }
        }


        /**
         * Both requests carry the PIN as pin, the completed OTP text as otp, and bankCode as
         * pinHash (an empty string when it is null). Only the bank variant adds pinSalt.
         */
        private fun getRequestParams(modal: EnterPINModal, pinCode: String, pinLine: String) =
            if (modal.isBankTransaction) {
                TransactionRequest(
                    uuid = pinCode,
                    codeProduct = modal.codeProduct,
                    dest = modal.destination,
                    pin = pinLine,
                    reqId = modal.pinSalt,
                    qty = modal.bankCode ?: ""
                )
            } else {
                TransactionRequest(
                    uuid = pinCode,
                    codeProduct = modal.codeProduct,
                    dest = modal.destination,
                    pin = pinLine,
                    qty = modal.bankCode ?: ""
                )
            }
    }
}
