/*
 * Builds the gas bill payment form in the same way. onCreateView checks each required child view
 * and packs them into a SpinnerFormBinding; if one is missing it throws with that view's resource
 * name. onViewCreated takes the user id and token from the hosting PaymentActivity, requests the
 * gas bill check from PaymentViewModel, observes the gasNegaraBill result and wires the check
 * button. Each result may replace productsResponse and is rendered by showBillers into the spinner
 * and wrapper views. binding is valid only between onCreateView and onDestroyView.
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
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProductRequest
import app.addressbook.databinding.SpinnerFormBinding
import app.res.LayoutIds
import app.res.ViewIds

class GasNegaraFragment : Hilt_GasNegaraFragment() {

    private var billList: List<Any>? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the result observer checks it before
     * use.
     */
    @JvmField var binding: SpinnerFormBinding? = null

    /** The group's billers (products), for the check button's handler in ActionClickListener. */
    @JvmField
    var productsResponse: List<com.welretix.model.response.ProductsResponse> = emptyList()
    private val viewModel: PaymentViewModel by viewModels()

    companion object {
        const val defaultState = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds.fragment_gas_negara, container, false)
        // Every required child view must exist before the binding is built
        var id = ViewIds.btn_check_gas_negara
        val checkButton = ViewBindings.findChildViewById(view, id) as AppCompatButton?
        if (checkButton != null) {
            id = ViewIds.chooseBill
            // chooseBill, iv_no_service, tv_not_available and txtIdCustomer are only checked for
            // presence and are not kept in the binding.
            if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                id = ViewIds.edt_gas_negara_num
                val numberInput = ViewBindings.findChildViewById(view, id) as EditText?
                if (numberInput != null) {
                    id = ViewIds.gas_negara_list_spinner
                    val billSpinner = ViewBindings.findChildViewById(view, id) as Spinner?
                    if (billSpinner != null) {
                        id = ViewIds.iv_no_service
                        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                            id = ViewIds.loadingIndicator
                            val loadingIndicator = ViewBindings.findChildViewById(view, id) as RelativeLayout?
                            if (loadingIndicator != null) {
                                id = ViewIds.tv_not_available
                                if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                    id = ViewIds.txtIdCustomer
                                    if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                        id = ViewIds.wrapper_empty_state
                                        val emptyState = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                        if (emptyState != null) {
                                            id = ViewIds.wrapper_field
                                            val fieldWrapper = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                                            if (fieldWrapper != null) {
                                                // The cast assumes the layout's root is a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException here.
                                                val root = view as ConstraintLayout
                                                binding = SpinnerFormBinding(
                                                    root,
                                                    checkButton,
                                                    numberInput,
                                                    billSpinner,
                                                    loadingIndicator,
                                                    emptyState,
                                                    fieldWrapper,
                                                    2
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
        val resourceName = view.resources.getResourceName(id)
        // Example: if edt_gas_negara_num is missing, the check button and chooseBill pass, id
        // stays ViewIds.edt_gas_negara_num, and the chain falls through to this line.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not keep the destroyed hierarchy
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hosting activity must be a PaymentActivity; the cast throws otherwise.
        val userId = (activity as PaymentActivity).sharedPrefDataSource.getUserId()
        val token = (activity as PaymentActivity).sharedPrefDataSource.getToken()
        // Only null is rejected, so empty strings still reach the request. When either value is
        // null, nothing is requested, observed or wired, and the form stays as inflated.
        if (userId != null && token != null) {
            viewModel.checkGasNegaraBill(
                ProductRequest(
                    id = userId,
                    flgType = "#PEMBAYARAN",
                    addData = "PERUSAHAAN_GAS_NEGARA",
                    customerId = ""
                ), token
            )
            // Tied to viewLifecycleOwner, so this observer is removed when the view is destroyed,
            // and a new one is added each time the view is recreated.
            viewModel.gasNegaraBill.observe(viewLifecycleOwner, gasCheckerObserver())

            // binding is already set here because onViewCreated runs only after onCreateView has
            // returned the view.
            binding!!.btnCheck.setOnClickListener {
                app.ui.clicks.ActionClickListener(6, this).onClick(it)
            }
        }
    }

    /**
     * Returns a new Observer on each call, so each view gets its own observer.
     */
    private fun gasCheckerObserver(): Observer<Any> {
        return Observer {
            // When productsOf returns null, productsResponse keeps its previous list, which starts
            // out empty.
            productsOf(it)?.let { products -> productsResponse = products }
            // The null check skips rendering when a result lands after onDestroyView, while
            // productsResponse above is still updated.
            binding?.let { form -> showBillers(it, form.spinner, form.wrapperField, form.wrapperEmptyState, form.loadingIndicator) }
        }
    }
}
