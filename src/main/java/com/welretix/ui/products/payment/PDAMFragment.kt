/*
 * Shows the PDAM bill screen by inflating its layout by hand and wrapping the required views in a
 * PanelBinding. Once the view exists, it asks PaymentViewModel for the PDAM billers, using the PIN
 * and unique id stored by the hosting PaymentActivity. The observed result replaces
 * productsResponse, whose short descriptions fill the area field's dropdown. The header view's
 * click goes to ActionClickListener kind 9, which reads productsResponse back from this fragment.
 * The binding exists only between onCreateView and onDestroyView, so anything that touches it must
 * run inside that window.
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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.welretix.R
import com.welretix.model.request.ProductRequest
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.PanelBinding

@AndroidEntryPoint
class PDAMFragment : Hilt_PDAMFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws a
     * NullPointerException through !!.
     */
    private var _binding: PanelBinding? = null
    private var productList: List<Any>? = null

    val binding get() = _binding!!

    /** The group's billers (products), for the check button's handler in ActionClickListener. */
    @JvmField
    var productsResponse: List<com.welretix.model.response.ProductsResponse> = emptyList()
    private val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_p_d_a_m, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val pdamView = requireChild<AppCompatButton>(R.id.btn_check_pdam)
        val chooseArea = requireChild<TextView>(R.id.chooseArea)
        val pdamAnt = requireChild<EditText>(R.id.edt_nomer_pdam)
        val ivNOProduct = requireChild<ImageView>(R.id.iv_no_service)
        val imgProgressBar = requireChild<RelativeLayout>(R.id.loadingIndicator)
        val provinceList = requireChild<AppCompatAutoCompleteTextView>(R.id.province_list)
        val tvNOProduct = requireChild<TextView>(R.id.tv_not_available)
        val tvBankName = requireChild<TextView>(R.id.txtIdCustomer)
        val emptyState = requireChild<LinearLayout>(R.id.wrapper_empty_state)
        val wrapperField = requireChild<ConstraintLayout>(R.id.wrapper_field)

        // The views are passed by position, so this order must match PanelBinding's parameters;
        // the cast requires the layout's root to be a ConstraintLayout.
        _binding = PanelBinding(
            view as ConstraintLayout,
            pdamView,
            chooseArea,
            pdamAnt,
            ivNOProduct,
            imgProgressBar,
            provinceList,
            tvNOProduct,
            tvBankName,
            emptyState,
            wrapperField
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast fails with a ClassCastException unless the host is a PaymentActivity.
        val pin = (activity as PaymentActivity).sharedPrefDataSource.getPin()
        val uniqueIdMNO = (activity as PaymentActivity).sharedPrefDataSource.getUniqueIdMno()

        // Without both a stored PIN and a unique id, no request is sent and no observer is added,
        // so the area list stays empty.
        if (pin != null && uniqueIdMNO != null) {
            val reqCheckPDAMBill = ProductRequest(
                userId = pin,
                service = "#PEMBAYARAN",
                category = "PDAM",
                custId = ""
            )
            viewModel.checkPDAMBill(reqCheckPDAMBill, uniqueIdMNO)
            // The callback is tied to viewLifecycleOwner, so it stops after onDestroyView and
            // never reaches a null binding. When productsOf gives null, the previous list is kept
            // and the adapter is rebuilt from it.
            viewModel.bpjsResultData.observe(viewLifecycleOwner) {
                productsOf(it)?.let { products -> productsResponse = products }
                // The areas (the billers' short descriptions) the area field offers.
                binding.provinceList.setAdapter(android.widget.ArrayAdapter(requireContext(),
                    app.res.LayoutIds.item_spinner_small, productsResponse.map { p -> p.shortDsc }))
            }
        }

        val fragmentBinding = binding

        // Returning false lets the field still handle the touch itself after the dropdown opens.
        fragmentBinding.provinceList.setOnTouchListener { _, _ ->
            fragmentBinding.provinceList.showDropDown()
            false
        }

        fragmentBinding.header.setOnClickListener {
            app.ui.clicks.ActionClickListener(9, this).onClick(it)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
