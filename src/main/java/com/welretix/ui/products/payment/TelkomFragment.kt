/*
 * Builds the bill-check form for the TELKOM product code. It inflates the layout, binds the
 * required views into a ProductFormBinding, asks PaymentViewModel for bills and wires the check
 * button. The calls run in order: onCreateView sets binding, onViewCreated relies on it, and
 * onDestroyView clears it. The request is sent only when the host PaymentActivity's
 * shared-preference source returns both a value and an id. Each observed result goes to
 * showBillers together with the spinner and state views.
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
 * Hosted only by PaymentActivity, because onViewCreated casts activity to it. Attaching this
 * fragment to any other activity throws ClassCastException.
 */
class TelkomFragment : Hilt_TelkomFragment() {

    /** The bill products loaded for this form; the check button looks the chosen one up here. */
    lateinit var productsResponse: List<com.welretix.model.response.ProductsResponse>

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only between a successful onCreateView and onDestroyView. The observer checks it
     * for null, while the click wiring uses !! because it runs while the view exists.
     */
    private var binding: ProductFormBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is not
     * shared with the activity or other fragments.
     */
    private val viewModel: PaymentViewModel by viewModels()
    private var providers: List<Any?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_telkom, container, false)

        // Bind the layout's views by hand; the id of the first missing one is reported.
        var missingId = R.id.btn_check_telkom
        // Each lookup first stores its id in missingId, so a null view makes the nested ifs fall
        // through to the throw with that id. For example, if edt_number_customer is absent,
        // missingId still holds it and the message names it.
        val button = ViewBindings.findChildViewById(view, missingId) as AppCompatButton?
        if (button != null) {
            missingId = R.id.edt_number_customer
            val numberInput = ViewBindings.findChildViewById(view, missingId) as EditText?
            if (numberInput != null) {
                missingId = R.id.iv_no_service
                // Views checked only for presence, such as this image and the three text views
                // below, are not kept in the binding. The layout must still contain them or
                // inflation fails.
                if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                    missingId = R.id.loadingIndicator
                    val loadingIndicator = ViewBindings.findChildViewById(view, missingId) as RelativeLayout?
                    if (loadingIndicator != null) {
                        missingId = R.id.telkom_list_spinner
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
                                                // Assumes the layout's top element is a
                                                // ConstraintLayout. Any other root throws
                                                // ClassCastException rather than the missing-view
                                                // message.
                                                val root = view as ConstraintLayout
                                                binding = ProductFormBinding(
                                                    root,
                                                    button,
                                                    numberInput,
                                                    loadingIndicator,
                                                    spinner,
                                                    wrapperEmptyState,
                                                    wrapperField,
                                                    8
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
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment instance
        // lives on, for example in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val deviceId =
            (activity as PaymentActivity).getSharedPrefDataSource().getValue()
        val id = (activity as PaymentActivity).getSharedPrefDataSource().getId()

        // If either value is null, nothing is requested, no observer is added and the button gets
        // no listener.
        if (deviceId != null && id != null) {

            viewModel.checkTelkomBill(
                ProductRequest(
                    trxId = deviceId,
                    trxType = "#PEMBAYARAN",
                    code = "TELKOM",
                    accountId = "",
                ),
                id
            )

            // Observing with viewLifecycleOwner ties the subscription to the current view, so a
            // recreated view subscribes again and the old one stops receiving.
            viewModel.gasNegaraBillResultData.observe(viewLifecycleOwner) {
                val form = binding ?: return@observe
                // Only a non-null return replaces productsResponse. A null result keeps the
                // earlier list, or leaves the property uninitialized, and reading it then throws
                // UninitializedPropertyAccessException.
                showBillers(it, form.spinner, form.wrapperField, form.wrapperEmptyState, form.loadingIndicator)
                    ?.let { products -> productsResponse = products }
            }

            binding!!.apply {
                // A new ClickActionListener is built on every tap from asSpinnerForm() and this
                // fragment, and it handles the click at once.
                checkButton.setOnClickListener {
                    app.ui.clickactions.ClickActionListener(asSpinnerForm(), 1, this@TelkomFragment).onClick(it)
                }
            }
        }
    }
}
