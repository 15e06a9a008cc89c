/*
 * A screen queries the mutation history of a downline for a chosen date range. onCreate reads the
 * session values and the downline phone extra, locks the destination field when a phone was passed
 * in, and wires the two date buttons and the send button. The date picker reports back through
 * onDateSet, which stores formatted dates in dateFrom or dateTo by picker id. Sending is delegated
 * to CheckDownlineMutationClickListener, which receives this activity. Results from the view
 * model's downlineMutation LiveData go to an ObserverDispatcher.
 */
package com.welretix.ui.main.profile.keagenan.downline.others.checkmutation

import app.history.adapter.ReportAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.ui.GeneratedActivityBase
import com.welretix.R
import com.welretix.databinding.ActivityCheckMutationDownlineBinding
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel
import com.welretix.utils.attachLifecycle
import dagger.hilt.android.AndroidEntryPoint
import datepicker.DatePickerCallback
import app.ui.common.GridSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import app.session.SessionManager
import app.checkout.ui.ObserverDispatcher

@AndroidEntryPoint
class CheckDownlineMutationActivity : GeneratedActivityBase(10), DatePickerCallback {

    lateinit var adapterMutation: ReportAdapter

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    @JvmField val viewModel = viewModels<DownlineViewModel>()

    @JvmField var userPhone: String? = null
    @JvmField var token: String? = null
    @JvmField var downlinePhoneNumber: String? = null

    /**
     * Both stay null until the matching date is picked in onDateSet.
     */
    @JvmField var dateFrom: String? = null
    @JvmField var dateTo: String? = null

    var binding: ActivityCheckMutationDownlineBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent because setContentView attaches the root.
        val rootView =
            layoutInflater.inflate(R.layout.activity_check_mutation_downline, null, false)

        binding = ActivityCheckMutationDownlineBinding.bind(rootView)
        setContentView(binding!!.root)

        userPhone = sharedPrefDataSource.getUuid()
        token = sharedPrefDataSource.accessToken
        downlinePhoneNumber = intent.getStringExtra(DOWNLINE_PHONE_NUMBER_KEY)

        adapterMutation = ReportAdapter(3)

        // Controls are wired unless both session values are missing
        if (!(userPhone.isNullOrEmpty() && token.isNullOrEmpty())) {
            binding?.apply {
                btnBack.setOnClickListener {
                    finish()
                }

                // With no phone extra, the field stays editable so the user can type a
                // destination. With an extra, it shows that number and cannot be edited.
                val enable = downlinePhoneNumber == null

                edtInputDest.apply {
                    isFocusable = enable
                    isEnabled = enable

                    setText(downlinePhoneNumber)
                }

                btnDate.setOnClickListener {
                    // Picker id 1 makes onDateSet fill dateTo and tvDate.
                    Navigator.toDatePickerDialog(
                        context = this@CheckDownlineMutationActivity,
                        listener = this@CheckDownlineMutationActivity,
                        pickerId = 1
                    )
                }

                btnOnceDate.setOnClickListener {
                    // No pickerId is passed here; onDateSet stores the date in dateFrom and
                    // tvOnceDate only if the id it receives is 0.
                    Navigator.toDatePickerDialog(
                        context = this@CheckDownlineMutationActivity,
                        listener = this@CheckDownlineMutationActivity
                    )
                }

                buttonSend.attachLifecycle(this@CheckDownlineMutationActivity)
                buttonSend.setOnClickListener {
                    // A new listener is created on each click and given this activity, from which
                    // it can read the public fields above.
                    app.downline.CheckDownlineMutationClickListener(this@CheckDownlineMutationActivity, 3).onClick(it)
                }
            }
        }

        binding?.rvResult?.apply {
            layoutManager = LinearLayoutManager(this@CheckDownlineMutationActivity)
            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            adapter = adapterMutation
        }

        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.value.downlineMutation.observe(this, ObserverDispatcher(10, this))
    }

    override fun onDateSet(pickerId: Int?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months start at 0, which matches the month value the date picker callback
        // passes.
        calendar.set(year, month, dayOfMonth)

        // The result always has a four-digit year and two-digit month and day, separated by
        // hyphens.
        val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

        // A null or unknown picker id is ignored, so no date is stored.
        when (pickerId) {
            0 -> {
                dateFrom = dateString
                binding?.apply {
                    tvOnceDate.text = dateString
                }
            }
            1 -> {
                dateTo = dateString
                binding?.apply {
                    tvDate.text = dateString
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * SetAllMarkupFragment also uses this key for its phone argument.
         */
        const val DOWNLINE_PHONE_NUMBER_KEY = "downline_phone_number_key"

        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the binding in onDestroy drops the last reference to the view tree.
        binding = null
    }
}
