/*
 * Shows the gas bill-check form. Once the view exists, it reads the user phone and customer number
 * from the hosting PaymentActivity's shared preferences and asks PaymentViewModel to check the
 * bill. It then watches tvBillResultData twice: once through ProductStateObserver, and once to
 * keep productsResponse current for ActionClickListener, which gets this fragment. If either
 * stored value is null, all of this is skipped and the button gets no listener.
 */
package com.welretix.ui.products.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.clicks.ActionClickListener
import com.welretix.R
import com.welretix.model.request.ProductRequest
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.SpinnerFormBinding
import app.injection.ProductStateObserver

@AndroidEntryPoint
class GasPertaminaFragment : Hilt_GasPertaminaFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Nullable so that onDestroyView can drop the view tree while the fragment instance lives on.
     */
    private var _binding: SpinnerFormBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    /** The group's billers (products), for the check button's handler in ActionClickListener. */
    @JvmField
    var productsResponse: List<com.welretix.model.response.ProductsResponse> = emptyList()
    private var items: List<String>? = null


    /**
     * viewModels() scopes the model to this fragment, so the model lives as long as the fragment
     * does, not just its view.
     */
    private val paymentViewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The gas layout is bound as SpinnerFormBinding, so it must contain the views that binding
        // expects, such as button.
        _binding = SpinnerFormBinding.bind(
            inflater.inflate(
                R.layout.fragment_gas_pertamina, container, false
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws if any activity other than PaymentActivity hosts this fragment.
        val userPhone = (activity as PaymentActivity).sharedPrefDataSource.getUserPhone()
        val customerNumber = (activity as PaymentActivity).sharedPrefDataSource.getCustomerNumber()
        if (userPhone != null && customerNumber != null) {
            val productRequest = ProductRequest(
                userPhone,
                "#PEMBAYARAN",
                "PERTAGAS",
                customerId = "",
            )
            /**   data observer dan update ui sesuai dengan hasil */
            paymentViewModel.checkPertaminaBill(productRequest, customerNumber)

            // Both observers use viewLifecycleOwner, so they are removed with the view and don't
            // pile up when the view is rebuilt.
            paymentViewModel.tvBillResultData.observe(
                viewLifecycleOwner,
                ProductStateObserver(9, this)
            )

            // The billers of the answer, for the check button's handler.
            paymentViewModel.tvBillResultData.observe(viewLifecycleOwner) {
                // When productsOf returns null, the previous list, at first empty, stays in place.
                productsOf(it)?.let { products -> productsResponse = products }
            }

            /**   listener untuk tombol cek tagihan */
            binding.button.setOnClickListener(ActionClickListener(7, this))

        }


    }
}
