/*
 * Shows the credit card bill form. When the view is created, it takes the user phone and customer
 * number from PaymentActivity's stored preferences, builds a KARTU_KREDIT request with an empty
 * customerId, and starts checkCreditCardBill on this fragment's PaymentViewModel. It then feeds
 * pertaminaBillResultData to a ProductStateObserver bound to this fragment, and routes button
 * clicks through ClickRouter with the binding. If either stored value is null, no request,
 * observer or listener is set up.
 */
package com.welretix.ui.products.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.welretix.R
import com.welretix.model.request.ProductRequest
import dagger.hilt.android.AndroidEntryPoint
import app.click.ClickRouter
import app.injection.ProductStateObserver
import viewbinding.CartItemBinding

@AndroidEntryPoint
class KartuKreditFragment : Hilt_KartuKreditFragment() {

    /** The bill products loaded for this form; the check button looks the chosen one up here. */
    lateinit var productsResponse: List<com.welretix.model.response.ProductsResponse>

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Nullable so that onDestroyView can release the view while the fragment itself survives.
     */
    private var _binding: CartItemBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var items: List<String>? = null


    private val paymentViewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The credit card layout is bound through CartItemBinding, so its views must match that
        // binding's ids.
        _binding = CartItemBinding.bind(
            inflater.inflate(
                R.layout.fragment_kartu_kredit,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws unless PaymentActivity is the host.
        val userPhone = (activity as PaymentActivity).sharedPrefDataSource.getUserPhone()
        val customerNumber = (activity as PaymentActivity).sharedPrefDataSource.getCustomerNumber()
        if (userPhone != null && customerNumber != null) {
            val productRequest = ProductRequest(
                userPhone,
                "#PEMBAYARAN",
                "KARTU_KREDIT",
                customerId = "",
            )
            /**   data observer dan update ui sesuai dengan hasil */
            paymentViewModel.checkCreditCardBill(productRequest, customerNumber)

            // Tied to viewLifecycleOwner, so the observer ends with the view, and rebuilding the
            // view adds no duplicates.
            paymentViewModel.pertaminaBillResultData.observe(
                viewLifecycleOwner,
                ProductStateObserver(10, this)
            )

            /**   listener untuk tombol cek tagihan */
            binding.button.setOnClickListener(ClickRouter(binding, 28, this))

        }
    }
}
