/*
 * Builds the PBB bill-payment form: a spinner of billers and a field for the tax object number.
 * onCreateView inflates the layout, checks that each required view exists and stores them in a
 * SpinnerFormBinding. onViewCreated prepares a year adapter, then reads the session and member
 * code from PaymentActivity, requests the biller list and observes the result to fill the spinner
 * and to toggle between the empty state and the form. The check button is given to
 * ActionClickListener together with this fragment, so binding and productsResponse are public
 * fields rather than private ones.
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
import java.util.Calendar

@AndroidEntryPoint
class PBBFragment : Hilt_PBBFragment() {

    /**
     * Public field with no getter; it is null before onCreateView and after onDestroyView.
     */
    @JvmField var binding: SpinnerFormBinding? = null

    /** The group's billers (products), for the check button's handler in ActionClickListener. */
    @JvmField
    var productsResponse: List<com.welretix.model.response.ProductsResponse> = emptyList()

    private val viewModel by viewModels<PaymentViewModel>()

    /**
     * Spinner positions index into this list; each new result replaces it together with the
     * adapter.
     */
    private var items: List<BillerItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(R.layout.fragment_p_b_b, container, false)
            .run {
                // A missing ID throws here, so views that are only checked and not kept still
                // guard the layout.
                val btnCheck = requiredView<AppCompatButton>(R.id.btn_check_pbb)
                val edt = requiredView<EditText>(R.id.edt_pbb_number)
                requiredView<ImageView>(R.id.iv_no_service)
                val loadingIndicator = requiredView<RelativeLayout>(R.id.loadingIndicator)
                val spinner = requiredView<Spinner>(R.id.location_list_spinner)
                requiredView<TextView>(R.id.tv_not_available)
                requiredView<TextView>(R.id.txtIdCustomer)
                requiredView<TextView>(R.id.txtLocation)
                val wrapperEmptyState = requiredView<LinearLayout>(R.id.wrapper_empty_state)
                val wrapperField = requiredView<ConstraintLayout>(R.id.wrapper_field)
                // The last argument selects this layout's variant of the shared binding class
                SpinnerFormBinding(
                        this as ConstraintLayout,
                        btnCheck,
                        edt,
                        loadingIndicator,
                        spinner,
                        wrapperEmptyState,
                        wrapperField,
                        5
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
        // The host must be a PaymentActivity, or the cast throws ClassCastException.
        val session = (activity as PaymentActivity).sharedPrefDataSource.getValue()
        val memberCode = (activity as PaymentActivity).sharedPrefDataSource.memberCode()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val yearList = arrayListOf<Int>()
        // The range 0..10 is inclusive, so for current year Y the list holds 11 entries, from Y
        // down to Y-10.
        for (i in 0..10) {
            yearList.add(currentYear - i)
        }

        val yearAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_small_selected, yearList)
        yearAdapter.setDropDownViewResource(R.layout.item_spinner_small)

        // The year adapter is built before this check; a missing session or member code stops the
        // request, the observer and the click listener.
        if (session == null || memberCode == null) return

        val request = ProductRequest(session, "#PEMBAYARAN", "PBB", message = "")

        viewModel.checkPBBBill(request, memberCode)

        // Each emission stores the list, copies products when productsOf yields them, and then
        // redraws only if the view still exists.
        viewModel.getMultiFinanceBillResultData().observe(viewLifecycleOwner) { result ->
            items = result
            productsOf(viewModel.multiFinanceBillResult.value)?.let { products -> productsResponse = products }
            val binding = binding ?: return@observe

            // A null or empty list shows the empty-state wrapper; any items show the form.
            val hasItems = !items.isNullOrEmpty()
            binding.wrapperEmptyState.visibility = if (hasItems) View.GONE else View.VISIBLE
            binding.wrapperField.visibility = if (hasItems) View.VISIBLE else View.GONE

            // A new adapter on each result keeps the spinner's positions matched to items.
            val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner_small_selected, items.orEmpty())
            adapter.setDropDownViewResource(R.layout.item_spinner_small)
            binding.spinner.adapter = adapter
        }

        // onCreateView has already set binding, so the assertion holds; the listener receives the
        // fragment itself.
        binding!!.btnCheck.setOnClickListener(app.ui.clicks.ActionClickListener(8, this))
    }

    private fun enquiryBillerProductCode() {
        val session = (requireActivity() as PaymentActivity).sharedPrefDataSource.getValue()
        val memberCode = (requireActivity() as PaymentActivity).sharedPrefDataSource.memberCode()
        if (session == null || memberCode == null) return

        // Returns when the view is gone; when nothing is selected, -1 makes getOrNull below return
        // null.
        val position = binding?.spinner?.selectedItemPosition ?: return
        val selectedItem = items?.getOrNull(position)
        val pln = binding?.edt?.text?.toString()

        // The enquiry needs both a biller and a non-empty number, and it sends the biller's
        // product code in place of the group name.
        if (selectedItem != null && !pln.isNullOrEmpty()) {
            val request = ProductRequest(session, "#PEMBAYARAN", selectedItem.billerProductCode, pln)
            viewModel.enquiryPascaBayar(request, memberCode)
        }
    }
}

/**
 * Being file-private, this copy does not clash with the helper of the same name in this package's
 * other fragment.
 */
private fun <T : View> View.requiredView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
