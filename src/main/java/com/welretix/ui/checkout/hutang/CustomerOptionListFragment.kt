/*
 * Full-screen picker that lists the customers and sends the pending sale as the chosen customer's
 * debt. It takes the transaction and a post-paid flag from its arguments. It borrows the uuid,
 * access token and view model from its host, which must be EnterPINActivity, because the casts
 * fail otherwise. onViewCreated requests the customer list, and the list result goes to
 * ResultObserver2. A click arrives through CustomerOptionWrapper at chooseCustomer, which sends
 * the request and closes the dialog.
 */
package com.welretix.ui.checkout.hutang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.R
import com.welretix.databinding.FragmentCustomerOptionListBinding
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TransactionRequest
import com.welretix.ui.checkout.EnterPINActivity
import adapter.CustomerOptionWrapper
import adapter.MultiItemAdapter
import app.listeners.ResultObserver2
import com.welretix.model.response.customer.CustomerListDataItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerOptionListFragment : Hilt_CustomerOptionListFragment() {

    companion object {
        /**
         * Used as the setStyle style, which is DialogFragment.STYLE_NORMAL.
         */
        const val ZERO = 0
    }

    var binding: FragmentCustomerOptionListBinding? = null
    private var transactionRequest: TransactionRequest? = null
    lateinit var customerListOptionAdapter: MultiItemAdapter
    /**
     * Holds the host's stored uuid as it stands, and is sent as the ProfileRequest for the
     * customer list.
     */
    private var pin: String? = null
    private var token: String? = null
    /**
     * Stays null when there are no arguments; chooseCustomer then treats the sale as pre-paid.
     */
    private var postFlag: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(ZERO, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCustomerOptionListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pin = (activity as EnterPINActivity).sharedPrefDataSource.uuid
        token = (activity as EnterPINActivity).sharedPrefDataSource.accessToken
        customerListOptionAdapter = MultiItemAdapter(0)

        // Without arguments or this key the request stays null, and chooseCustomer then does
        // nothing.
        transactionRequest = arguments?.getParcelable("data_key")
        postFlag = arguments?.getBoolean("post_key")

        with(binding) {
            this?.rvList?.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = customerListOptionAdapter
            }
        }
        // Clicks on list items reach chooseCustomer through this wrapper.
        customerListOptionAdapter.callback = CustomerOptionWrapper(this)
        (activity as EnterPINActivity).viewModel.listCustomer(
            ProfileRequest(pin.orEmpty()),
            token.orEmpty()
        )
        (activity as EnterPINActivity).viewModel.customers.observe(
            viewLifecycleOwner
        ) {
            ResultObserver2(5, this).onChanged(it)
        }
    }

    /**
     * A customer picked from the list (ClickDispatcher 8): the sale is sent as that customer's
     * debt, post-paid or pre-paid as the PIN screen asked; its result reaches the PIN screen's
     * observers.
     */
    fun chooseCustomer(customer: CustomerListDataItem) {
        // A copy of the pending request with the chosen customer and HUTANG as payment method;
        // with no pending request nothing is sent and the dialog stays open.
        val request = transactionRequest?.copy(
            customerId = customer.customer_id,
            customerPaymentMethod = "HUTANG"
        ) ?: return
        val viewModel = (activity as EnterPINActivity).viewModel
        // Only an explicit true chooses post-paid; false or null sends pre-paid.
        if (postFlag == true) viewModel.reqTransactionPostPaid(request, token.orEmpty())
        else viewModel.reqTransactionPrePaid(request, token.orEmpty())
        // The request belongs to the host's view model, so dismissing here does not cut off its
        // result.
        dismiss()
    }
}
