/*
 * Shows a form that requests a bill for the signed-in user and lets them check a chosen product.
 * The view is inflated and bound in onCreateView. onViewCreated reads the uuid and access token
 * from the host activity's session. When both are present, it asks the view model for the bill,
 * observes the result and wires the check button to the spinner form.
 */
package com.welretix.ui.products.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.clickactions.ClickActionListener
import com.welretix.R
import com.welretix.model.request.ProductRequest
import dagger.hilt.android.AndroidEntryPoint
import databinding.SamsatPaymentFormBinding
import app.injection.ProductStateObserver

@AndroidEntryPoint
class SamsatFragment : Hilt_SamsatFragment() {

    /** The bill products loaded for this form; the check button looks the chosen one up here. */
    lateinit var productsResponse: List<com.welretix.model.response.ProductsResponse>
    private val viewModel by viewModels<PaymentViewModel>()
    var binding: SamsatPaymentFormBinding? = null
    var options: List<BillProviderItem>? = null
    companion object {
        const val DEFAULT_STATE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_samsat, container, false)

        binding = SamsatPaymentFormBinding.bind(view)
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the views be released, so binding is non-null only between
        // onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires that the fragment is hosted by PaymentActivity, or it throws
        // ClassCastException.
        val uuid = (activity as PaymentActivity).sharedPrefDataSource.getUuid()
        val accessToken = (activity as PaymentActivity).sharedPrefDataSource.getAccessToken()

        // If either value is null, no request is sent and the button gets no listener.
        if (uuid != null && accessToken != null) {
            val payment = ProductRequest(uuid, "#PEMBAYARAN", "SAMSAT", null, "")
            viewModel.checkSamsatBill(payment, accessToken)
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
            // results stop reaching a discarded view.
            viewModel.pdamBillResultData.observe(viewLifecycleOwner, ProductStateObserver(15, this))

            binding!!.button.setOnClickListener(
                ClickActionListener(binding!!.asSpinnerForm(), DEFAULT_STATE, this)
            )
        }

    }

}
