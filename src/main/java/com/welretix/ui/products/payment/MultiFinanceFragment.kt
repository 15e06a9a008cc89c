/*
 * Builds a bill-payment form that lists finance billers in a spinner and takes a customer ID.
 * onCreateView inflates the layout, checks that every required view exists and keeps them in a
 * SpinnerFormBinding. onViewCreated reads the session and member code from the hosting
 * PaymentActivity, asks the view model for the biller list, and observes the result to fill the
 * spinner and to switch between the form and the empty state. The binding exists only between
 * onCreateView and onDestroyView, so the observer checks it for null before touching views.
 */
package com.welretix.ui.products.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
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
import androidx.viewbinding.ViewBindings
import com.welretix.R
import com.welretix.model.request.ProductRequest
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.SpinnerFormBinding

@AndroidEntryPoint
class MultiFinanceFragment : Hilt_MultiFinanceFragment() {

    /** The bill products loaded for this form; the check button looks the chosen one up here. */
    lateinit var productsResponse: List<com.welretix.model.response.ProductsResponse>

    /**
     * Null outside the view's lifetime; clearing it in onDestroyView stops the fragment from
     * holding a destroyed view tree.
     */
    private var binding: SpinnerFormBinding? = null

    private val viewModel by viewModels<PaymentViewModel>()

    /**
     * Spinner positions index into this list, so the adapter must always be built from the same
     * list that is stored here.
     */
    private var items: List<BillerItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(R.layout.fragment_multi_finance, container, false)
            .run {
                // Each lookup throws if the layout lacks the ID, so views that are not kept are
                // still checked and a layout mismatch fails at inflation.
                val btnCheck = requiredView<AppCompatButton>(R.id.btn_check_finance)
                requiredView<TextView>(R.id.choosePayment)
                val edt = requiredView<EditText>(R.id.edt_multiFinance_id)
                val spinner = requiredView<Spinner>(R.id.finance_list_spinner)
                requiredView<ImageView>(R.id.iv_no_service)
                val loadingIndicator = requiredView<RelativeLayout>(R.id.loadingIndicator)
                requiredView<TextView>(R.id.tv_not_available)
                requiredView<TextView>(R.id.txtIdCustomer)
                val wrapperEmptyState = requiredView<LinearLayout>(R.id.wrapper_empty_state)
                val wrapperField = requiredView<ConstraintLayout>(R.id.wrapper_field)
                // The last argument selects this layout's variant of the shared binding class
                SpinnerFormBinding(
                        this as ConstraintLayout,
                        btnCheck,
                        edt,
                        spinner,
                        loadingIndicator,
                        wrapperEmptyState,
                        wrapperField,
                        4
                )
            }
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the host to be a PaymentActivity; any other host throws
        // ClassCastException.
        val session = (activity as PaymentActivity).sharedPrefDataSource.getValue()
        val memberCode = (activity as PaymentActivity).sharedPrefDataSource.memberCode()
        // Without a session or a member code, no request is sent and no observer or click listener
        // is attached.
        if (session == null || memberCode == null) return

        val request = ProductRequest(session, "#PEMBAYARAN", "MULTIFINANCE", message = "")

        viewModel.checkMultiFinanceBill(request, memberCode)

        viewModel.getPascaBayarResultData().observe(viewLifecycleOwner) { result ->
            items = result
            // When productsOf returns null, productsResponse keeps its earlier value.
            productsOf(viewModel.pascaBayarResult.value)?.let { products -> productsResponse = products }
            // Results that arrive after the view is gone still update items and products, but
            // leave the UI alone.
            val binding = binding ?: return@observe

            // A null or empty list shows the empty state and hides the form; a list of three
            // billers shows the form instead.
            val hasItems = !items.isNullOrEmpty()
            binding.wrapperEmptyState.visibility = if (hasItems) View.GONE else View.VISIBLE
            binding.wrapperField.visibility = if (hasItems) View.VISIBLE else View.GONE

            // A fresh adapter on every emission keeps spinner positions aligned with the current
            // items.
            val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner_small_selected, items.orEmpty())
            adapter.setDropDownViewResource(R.layout.item_spinner_small)
            binding.spinner.adapter = adapter
        }

        // onCreateView has just set binding, so the assertion does not throw at this point.
        val binding = binding!!
        binding.btnCheck.setOnClickListener(app.click.ClickRouter(binding, 29, this))
    }

    private fun enquiryPascaBayarBills(binding: SpinnerFormBinding) {
        val session = (requireActivity() as PaymentActivity).sharedPrefDataSource.getValue()
        val memberCode = (requireActivity() as PaymentActivity).sharedPrefDataSource.memberCode()
        if (session == null || memberCode == null) return

        // With no selection the spinner reports -1, and getOrNull then returns null, which skips
        // the request.
        val selectedItem = items?.getOrNull(binding.spinner.selectedItemPosition)
        val pln = binding.edt.text?.toString()

        // The request needs both a chosen biller and a non-empty ID; it uses the biller's product
        // code where the list request used the group name.
        if (selectedItem != null && !pln.isNullOrEmpty()) {
            val request = ProductRequest(session, "#PEMBAYARAN", selectedItem.billerProductCode, pln)
            viewModel.enquiryPascaBayar(request, memberCode)
        }
    }
}

/**
 * Returns the child with the given ID, or throws NullPointerException naming the missing resource;
 * it is private to this file.
 */
private fun <T : View> View.requiredView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
