/*
 * Lists the signed-in user's customers in a RecyclerView. Everything is set up in onCreate: it
 * inflates the layout and reads the uuid and token from the injected SessionManager. It then
 * builds the adapter, wires three views to CustomerListClickListener and starts the list request.
 * Finally it observes listCustomerResult and watches an EditText for text changes.
 * sharedPrefDataSource is internal so that CustomerDeleteFragment can read the same session values
 * through its host activity.
 */
package com.welretix.ui.main.dashboard.customer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import adapter.MultiItemAdapter
import app.BaseActivity
import com.welretix.model.request.ProfileRequest
import app.customer.listeners.CustomerListActivityHolder
import app.customer.listeners.CustomerListClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.MultiLayoutBinding
import javax.inject.Inject
import app.listeners.ResultObserver2
import app.listeners.SwitchTextWatcher
import app.session.SessionManager

@AndroidEntryPoint
class CustomerListActivity : BaseActivity(21) {
    @Inject
    internal lateinit var sharedPrefDataSource: SessionManager

    val viewModel by viewModels<CustomerViewModel>()

    private var _binding: MultiLayoutBinding? = null
    val binding get() = _binding!!

    lateinit var customerListAdapter: MultiItemAdapter

    var userId: String? = null
    var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = MultiLayoutBinding.inflateCustomerList(layoutInflater)
        setContentView(binding.root)

        userId = sharedPrefDataSource.getUuid()
        token = sharedPrefDataSource.getAccessToken()

        customerListAdapter = MultiItemAdapter(2)

        // The number selects which action the shared listener runs
        _binding?.image?.setOnClickListener(CustomerListClickListener(this, 0))
        _binding?.button?.setOnClickListener(CustomerListClickListener(this, 1))
        _binding?.secondaryInput?.setOnClickListener(CustomerListClickListener(this, 2))

        (_binding?.listView as RecyclerView?)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = customerListAdapter
        }

        customerListAdapter.callback =
            CustomerListActivityHolder(this)

        // A missing uuid or token is sent as an empty string; the request is still made.
        viewModel.listCustomer(ProfileRequest(
            userId ?: "",
        ), token ?: "")

        // The activity is the owner, so updates stop once it is destroyed.
        viewModel.listCustomerResult.observe(this, ResultObserver2(19, this))

        // This cast throws ClassCastException if the layout's view is not an EditText.
        _binding?.let {
            (it.animation as EditText).addTextChangedListener(SwitchTextWatcher(2, this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, reading binding throws.
        _binding = null
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
