/*
 * Builds the bill-check form for the TVLANGGANAN product code, using the same flow as the other
 * payment forms. onCreateView inflates and binds the views, onViewCreated sends checkTVBill and
 * observes the result, and onDestroyView releases the binding. Nothing is requested, observed or
 * wired unless PaymentActivity's shared-preference source yields both a value and an id. Each
 * result is handed to showBillers with the spinner and state views.
 */
package com.welretix.ui.products.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProductRequest
import databinding.ProductFormBinding
import com.welretix.R

/**
 * Depends on PaymentActivity as its host. The unchecked casts in onViewCreated throw
 * ClassCastException under any other activity.
 */
class TvFragment : Hilt_TvFragment() {

    /** The bill products loaded for this form; the check button looks the chosen one up here. */
    lateinit var productsResponse: List<com.welretix.model.response.ProductsResponse>

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set at the end of onCreateView and cleared in onDestroyView. Code outside that window must
     * treat it as possibly null.
     */
    private var binding: ProductFormBinding? = null
    /**
     * viewModels() gives this fragment its own PaymentViewModel instance, which is kept across
     * configuration changes.
     */
    private val viewModel: PaymentViewModel by viewModels()
    private var providers: List<Any?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tv, container, false)

        // Bind the layout's views by hand; the id of the first missing one is reported.
        var missingId = R.id.btn_check_tv
        // missingId is updated before every lookup, so a failed cast-to-null falls out of the
        // nesting and the throw reports exactly the first absent view. For example, a layout
        // lacking operatorTv_list_spinner yields that name in the message.
        val button = ViewBindings.findChildViewById(view, missingId) as AppCompatButton?
        if (button != null) {
            missingId = R.id.edt_tv_num
            val numberInput = ViewBindings.findChildViewById(view, missingId) as EditText?
            if (numberInput != null) {
                missingId = R.id.iv_no_service
                // Only the presence of this image and the three text views is verified. They are
                // not passed to the binding.
                if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                    missingId = R.id.loadingIndicator
                    val loadingIndicator = ViewBindings.findChildViewById(view, missingId) as RelativeLayout?
                    if (loadingIndicator != null) {
                        missingId = R.id.operatorTv_list_spinner
                        val spinner = ViewBindings.findChildViewById(view, missingId) as Spinner?
                        if (spinner != null) {
                            missingId = R.id.tv_not_available
                            if ((ViewBindings.findChildViewById(view, missingId) as TextView?) != null) {
                                missingId = R.id.txtChooseProvider
                                if ((ViewBindings.findChildViewById(view, missingId) as TextView?) != null) {
                                    missingId = R.id.txtIdCustomer
                                    if ((ViewBindings.findChildViewById(view, missingId) as TextView?) != null) {
                                        missingId = R.id.wrapper_empty_state
                                        val wrapperEmptyState = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                                        if (wrapperEmptyState != null) {
                                            missingId = R.id.wrapper_field
                                            val wrapperField = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?
                                            if (wrapperField != null) {
                                                // The root cast assumes a ConstraintLayout at the
                                                // top of the layout. Otherwise it fails with
                                                // ClassCastException.
                                                val root = view as ConstraintLayout
                                                binding = ProductFormBinding(
                                                    root,
                                                    button,
                                                    numberInput,
                                                    loadingIndicator,
                                                    spinner,
                                                    wrapperEmptyState,
                                                    wrapperField,
                                                    9
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a lookup came back null. The resource name makes the exception message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the fragment would keep the destroyed view tree alive while it sits in the
        // back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val deviceId =
            (activity as PaymentActivity).getSharedPrefDataSource().getValue()
        val id = (activity as PaymentActivity).getSharedPrefDataSource().getId()

        // Both values are required. When either is null the form shows whatever the layout shows
        // by default and the button stays inert.
        if (deviceId != null && id != null) {

            viewModel.checkTVBill(
                ProductRequest(
                    trxId = deviceId,
                    trxType = "#PEMBAYARAN",
                    code = "TVLANGGANAN",
                    accountId = ""
                ),
                id
            )

            // The observer is bound to viewLifecycleOwner, so it is removed with the view and
            // added again when the view is recreated.
            viewModel.pbbBillResultData.observe(viewLifecycleOwner) {
                val form = binding ?: return@observe
                // A null return from showBillers leaves productsResponse unchanged. If that
                // happens before any list arrives, the property stays uninitialized and reading it
                // throws.
                showBillers(it, form.spinner, form.wrapperField, form.wrapperEmptyState, form.loadingIndicator)
                    ?.let { products -> productsResponse = products }
            }

            binding!!.apply {
                checkButton.setOnClickListener {
                    // Each tap creates a fresh ClickActionListener with the current spinner form
                    // and this fragment, then forwards the click to it.
                    app.ui.clickactions.ClickActionListener(asSpinnerForm(), 2, this@TvFragment).onClick(it)
                }
            }
        }
    }
}
