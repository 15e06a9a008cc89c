/*
 * Shows a full-screen dialog where the user types a customer's name, email, address and phone, and
 * submits them through the host activity's shared view model. The host must be a
 * CustomerListActivity, because the fragment casts its activity to read session values and the
 * view model. Tapping save runs the companion's saveCustomer. It either shows an error dialog or
 * calls addCustomer, and the outcome comes back through addCustomerResult, which onViewCreated
 * observes.
 */
package com.welretix.ui.main.dashboard.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welretix.R
import com.welretix.databinding.FragmentCustomerAddBinding
import com.welretix.model.request.customer.CustomerAddRequest
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import dagger.hilt.android.AndroidEntryPoint
import observers.ResultObserver

@AndroidEntryPoint
class CustomerAddFragment : Hilt_CustomerAddFragment() {
    /**
     * Set only between onCreateView and onDestroyView and null at other times, so every use goes
     * through a safe call.
     */
    var binding: FragmentCustomerAddBinding? = null
    /**
     * Holds the session's getUuid() value, which becomes the first argument of CustomerAddRequest.
     */
    private var accessToken: String? = null
    /**
     * Holds the session's accessToken value, which is passed to addCustomer as its id argument.
     */
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCustomerAddBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both session values are read again each time the view is created. If the host is not a
        // CustomerListActivity, this cast throws.
        accessToken = (activity as CustomerListActivity).sharedPrefDataSource.getUuid()
        userId = (activity as CustomerListActivity).sharedPrefDataSource.accessToken
        binding?.apply {
            btnSave.setOnClickListener {
                saveCustomer(this, this@CustomerAddFragment)
            }
        }

        (activity as CustomerListActivity).viewModel.apply {
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
            // re-created view does not get a second observer.
            // The view model outlives the sheet: the result of an earlier sheet's save is still
            // held, and only this sheet's own results are handed on.
            val earlier = addCustomerResult.value
            addCustomerResult.observe(viewLifecycleOwner) { if (it !== earlier) ResultObserver(16, this@CustomerAddFragment).onChanged(it) }
        }

    }

    companion object {
        /**
         * Kept static, so the fragment is passed in explicitly; being nested in the class, it can
         * still read the fragment's private fields. It returns the binding, because apply yields
         * its receiver.
         */
        fun saveCustomer(binding: FragmentCustomerAddBinding, fragment: CustomerAddFragment) = binding.apply {
            val name = edtNameReceiver.text.toString()
            val email = edtEmail.text.toString()
            val address = edtLabelAddress.text.toString()
            val phone = edtTelephoneNumber.text.toString()

            // Input is rejected only when all four fields are empty. A single filled field, such
            // as just the phone, passes, and the other three are sent as empty strings.
            if (name.isEmpty() && email.isEmpty() && address.isEmpty() && phone.isEmpty()) {
                val mDialogFragment = CustomDialogFragment(
                    fragment.getString(R.string.input_required),
                    NotifType.NOTIF_ERROR)
                mDialogFragment.show(fragment.requireActivity().supportFragmentManager, null)
            } else {
                val viewModel = (fragment.activity as CustomerListActivity).viewModel
                // orEmpty sends an empty string when the session had no value.
                val request = CustomerAddRequest(fragment.accessToken.orEmpty(), name, address, phone, email)
                val id = fragment.userId.orEmpty()
                viewModel.addCustomer(request, id)
            }
        }
    }
}
