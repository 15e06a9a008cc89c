/*
 * Hosts a full-screen dialog for one customer, which arrives as a Parcelable in the fragment
 * arguments under "data_customer_key". When the view is created, it reads the user id and access
 * token from the hosting CustomerListActivity's session manager and gives both buttons a
 * CustomerDeleteClickListener bound to this fragment. It also observes deleteCustomerResult.
 * Listeners reach the view model through customerViewModel(), and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.welretix.ui.main.dashboard.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welretix.R
import com.welretix.model.response.customer.CustomerListDataItem
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.DialogBinding
import app.listeners.ResultObserver2

@AndroidEntryPoint
class CustomerDeleteFragment : Hilt_CustomerDeleteFragment() {
    private val viewModel by viewModels<CustomerViewModel>()

    /** The view model the delete button's listener sends the request with. */
    fun customerViewModel(): CustomerViewModel = viewModel
    private var _binding: DialogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    @JvmField
    var userId: String? = null
    @JvmField
    var token: String? = null

    @JvmField
    var customerData: CustomerListDataItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style of 0 matches DialogFragment.STYLE_NORMAL, so only the theme changes the look.
        setStyle(DEFAULT_FLAG, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This cast throws ClassCastException if any activity other than CustomerListActivity
        // hosts the fragment.
        userId = (activity as CustomerListActivity).sharedPrefDataSource.getUuid()
        token = (activity as CustomerListActivity).sharedPrefDataSource.getAccessToken()

        // Stays null when no arguments were set or the key is absent.
        customerData = arguments?.getParcelable("data_customer_key")

        // The number selects which action the shared listener runs
        _binding?.let {
            it.negativeButton.setOnClickListener(CustomerDeleteClickListener(this, 0))
            it.positiveButton.setOnClickListener(CustomerDeleteClickListener(this, 1))
        }

        // Using the view lifecycle owner stops delivery after onDestroyView, when the binding is
        // already null.
        viewModel.deleteCustomerResult.observe(viewLifecycleOwner, ResultObserver2(18, this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
