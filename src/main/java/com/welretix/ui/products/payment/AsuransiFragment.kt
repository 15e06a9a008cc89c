/*
 * Shows the insurance bill payment form. It loads the list of insurance billers into a spinner
 * and, on check, opens the payment check screen for the chosen biller. onCreateView verifies the
 * required views and builds a SpinnerFormBinding. onViewCreated sends the biller request through
 * PaymentViewModel only when both the uuid and the access token are stored. It then observes
 * samsatBillResultData, which fills productsResponse, the spinner and billers, and switches from
 * the loading indicator to the form. The click handler depends on billers already being filled, so
 * a click before the first result does nothing.
 */
package com.welretix.ui.products.payment

import android.content.Intent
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.welretix.R
import com.welretix.model.request.ProductRequest
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.SpinnerFormBinding

/**
 * PAYMENT PASCABAYAR ASURANSI FRAGMENT
 */
@AndroidEntryPoint
class AsuransiFragment : Hilt_AsuransiFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView. The observer reaches it only through safe
     * calls.
     */
    @JvmField var binding: SpinnerFormBinding? = null

    /** The group's billers (products), for the check button's handler in ActionClickListener. */
    @JvmField
    var productsResponse: List<com.welretix.model.response.ProductsResponse> = emptyList()
    /**
     * Scoped to this fragment, so the request and its result live as long as the fragment does.
     */
    private val viewModel: PaymentViewModel by viewModels()

    /**
     * The shortDsc of each biller, in spinner order, so a spinner position indexes straight into
     * this list.
     */
    private var billers: List<String?>? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root must be a ConstraintLayout, because the binding cast below requires it.
        val view = inflater.inflate(
            R.layout.fragment_asuransi,
            container,
            false
        )

        // Each lookup first records its id in viewId, so the exception after the chain names the
        // first missing view.
        var viewId = R.id.asuransi_list_spinner
        val asuransiListSpinner: Spinner? = view.findViewById(viewId)
        if (asuransiListSpinner != null) {
            viewId = R.id.btn_check_asuransi
            val btnCheckAsuransi: AppCompatButton? = view.findViewById(viewId)
            if (btnCheckAsuransi != null) {
                viewId = R.id.choosePayment
                val choosePayment: TextView? = view.findViewById(viewId)
                if (choosePayment != null) {
                    viewId = R.id.edt_asuransi_num
                    val edtAsuransiNum: EditText? = view.findViewById(viewId)
                    if (edtAsuransiNum != null) {
                        viewId = R.id.iv_no_service
                        val ivNoService: ImageView? = view.findViewById(viewId)
                        if (ivNoService != null) {
                            viewId = R.id.loadingIndicator
                            val loadingIndicator: RelativeLayout? = view.findViewById(viewId)
                            if (loadingIndicator != null) {
                                viewId = R.id.tv_not_available
                                val tvNotAvailable: TextView? = view.findViewById(viewId)
                                if (tvNotAvailable != null) {
                                    viewId = R.id.txtIdCustomer
                                    val txtIdCustomer: TextView? = view.findViewById(viewId)
                                    if (txtIdCustomer != null) {
                                        viewId = R.id.wrapper_empty_state
                                        val wrapperEmptyState: LinearLayout? = view.findViewById(viewId)
                                        if (wrapperEmptyState != null) {
                                            viewId = R.id.wrapper_field
                                            val wrapperField: ConstraintLayout? = view.findViewById(viewId)
                                            if (wrapperField != null) {
                                                // choosePayment, ivNoService, tvNotAvailable and
                                                // txtIdCustomer must exist, but they are not kept in
                                                // the binding.
                                                binding = SpinnerFormBinding(
                                                    view as ConstraintLayout,
                                                    asuransiListSpinner,
                                                    btnCheckAsuransi,
                                                    edtAsuransiNum,
                                                    loadingIndicator,
                                                    wrapperEmptyState,
                                                    wrapperField
                                                )

                                                return view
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
        // viewId still holds the id of the lookup that returned null.
        val resName: String = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Observers tied to viewLifecycleOwner stop with the view, so the binding is not touched
        // after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be a PaymentActivity, or the cast throws ClassCastException.
        val uuid = (activity as PaymentActivity).sharedPrefDataSource.getUuid()
        val accessToken = (activity as PaymentActivity).sharedPrefDataSource.getAccessToken()

        // Without both values no request is sent, no observer is added and the button gets no
        // listener.
        if (uuid != null && accessToken != null) {
            // The "#PEMBAYARAN" and "ASURANSI" values select the insurance billers for this
            // request.
            val productRequest: ProductRequest =
                ProductRequest(uuid, "#PEMBAYARAN", "ASURANSI", null, "")

            //  call api
            viewModel.checkAsuransiBill(
                productRequest = productRequest,
                accessToken = accessToken
            )

            //  show the form once the bill result arrives
            viewModel.samsatBillResultData.observe(viewLifecycleOwner) {
                // If productsOf yields null, the previous productsResponse is kept.
                productsOf(it)?.let { products -> productsResponse = products }
                // The billers the spinner offers, whose name the check hands on.
                billers = binding?.let { form -> showBillers(it, form.asuransiListSpinner, null, null, null) }?.map { p -> p.shortDsc } ?: billers
                // Every emission, whatever its content, hides the loading and empty-state views
                // and shows the form.
                binding?.loadingIndicator?.visibility = View.GONE
                binding?.wrapperField?.visibility = View.VISIBLE
                binding?.wrapperEmptyState?.visibility = View.GONE
            }

            //  binding click listener
            with(binding!!) {
                //  handling click behaviour
                btnCheckAsuransi.setOnClickListener {
                    // billers stays null until the first result arrives, so earlier clicks are
                    // ignored.
                    if (billers != null) {
                        // The spinner's selected position picks the matching name, because billers
                        // was built in spinner order.
                        val itemSelected = billers?.get(this.asuransiListSpinner.selectedItemPosition)

                        val intent = activity?.let { activity ->
                            Intent(activity, PaymentCheckActivity::class.java).apply {
                                action = "ASURANSI"

                                // The extra named "selectedItemPosition" carries the biller's
                                // shortDsc text, not an index. No activity is started if the
                                // fragment is detached.
                                putExtra("selectedItemPosition", itemSelected)
                            }
                        }

                        intent?.let { startActivity(it) }
                    }
                }
            }
        }
    }
}
