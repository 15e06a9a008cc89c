/*
 * Shows a list of credit entries for a date range the user picks. onCreate wires each button to a
 * CustomerCreditListClickListener, attaches a MultiTypeAdapter to the RecyclerView and observes
 * the view model's creditListResult for the activity's lifetime. Dates chosen through the
 * DatePickerCallback are stored as yyyyMMdd strings in dateFrom and dateTo and shown in their text
 * views. These public fields, along with userToken, can be read by the listeners and the holder
 * that receive this activity.
 */
package com.welretix.ui.main.dashboard.customer

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.InjectableActivityBase
import com.welretix.databinding.ActivityCustomerCreditListBinding
import com.welretix.utils.setListeningView
import dagger.hilt.android.AndroidEntryPoint
import datepicker.DatePickerCallback
import app.customer.listeners.CustomerCreditListActivityHolder
import app.customer.listeners.CustomerCreditListClickListener
import observers.ResultObserver
import app.session.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CustomerCreditListActivity : InjectableActivityBase(20), DatePickerCallback {
    /**
     * Cleared in onDestroy; uses go through safe calls.
     */
    var binding: ActivityCustomerCreditListBinding? = null

    val viewModel: CustomerViewModel by viewModels()
    lateinit var creditListAdapter: MultiTypeAdapter

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * userToken holds the session's getUuid() value, and userId holds its accessToken value.
     */
    var userToken: String? = null
    private var userId: String? = null

    var dateFrom: String? = null
    var dateTo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bnd = ActivityCustomerCreditListBinding.inflate(layoutInflater)
        binding = bnd
        setContentView(bnd.root)

        userToken = sharedPrefDataSource.getUuid()
        userId = sharedPrefDataSource.accessToken
        creditListAdapter = MultiTypeAdapter(4)

        // the index selects which action the shared listener runs
        binding?.apply {
            btnBack.setOnClickListener(CustomerCreditListClickListener(this@CustomerCreditListActivity, 0))
            btnOnceDate.setOnClickListener(CustomerCreditListClickListener(this@CustomerCreditListActivity, 1))
            btnDate.setOnClickListener(CustomerCreditListClickListener(this@CustomerCreditListActivity, 2))
            btnCek.setListeningView(this@CustomerCreditListActivity)
            btnCek.setOnClickListener(CustomerCreditListClickListener(this@CustomerCreditListActivity, 3))
        }

        binding?.rvCreditList?.apply {
            layoutManager = LinearLayoutManager(this@CustomerCreditListActivity)
            adapter = creditListAdapter
        }

        with(creditListAdapter) {
            // Assigned after the adapter is attached to the list; the holder receives this
            // activity.
            filteredItems = CustomerCreditListActivityHolder(this@CustomerCreditListActivity)
        }

        viewModel.apply {
            // Bound to the activity's lifecycle, so the observer is removed when the activity is
            // destroyed.
            creditListResult.observe(this@CustomerCreditListActivity, ResultObserver(17, this@CustomerCreditListActivity))
        }


    }

    override fun onDateSet(choose: Int?, year: Int, month: Int, day: Int) {
        val mCalendar = Calendar.getInstance()
        // Calls Calendar.set(year, month, day) with a zero-based month. The time of day keeps its
        // current value, which the format below ignores.
        mCalendar[year, month] = day
        // Example: month 0 and day 5 render the MMdd part as 0105.
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val chooseDate = format.format(mCalendar.time)
        // 0 sets the start date and 1 sets the end date; null or any other value leaves both
        // unchanged.
        when (choose) {
            DEFAULT_INDEX -> {
                dateFrom = chooseDate
                binding?.tvOnceDate?.text = dateFrom
            }
            1 -> {
                dateTo = chooseDate
                binding?.tvDate?.text = dateTo
            }
            else -> return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        /**
         * Compared against choose in onDateSet to select the start date.
         */
        const val DEFAULT_INDEX = 0

    }
}
