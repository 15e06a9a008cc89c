/*
 * Lets the user pick a date range and a downline phone number, then asks DownlineViewModel for
 * that downline's transfer summary and shows the rows in a list. onCreate reads the session values
 * and the passed phone before it attaches listeners, because setupActionsListener decides from
 * them. Clicks go to SummaryClickListener by index code. Picked dates come back through
 * onDateSelected into dateFrom and dateTo, which checkSummary sends. Results come back through
 * summaryTransfer and ObserverDispatcher(13).
 */
package com.welretix.ui.main.profile.keagenan.downline.others.summarytransfer

import app.history.adapter.ReportAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.databinding.ActivitySummaryTransferBinding
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel
import com.welretix.model.request.downline.DownlineDetailSummaryTransferRequest
import com.welretix.utils.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint
import datepicker.DatePickerCallback
import app.ui.common.GridSpacingItemDecoration
import app.checkout.ui.ObserverDispatcher
import app.session.SessionManager
import transferlistener.SummaryClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SummaryTransferActivity : app.checkout.ui.BaseActivity(13), DatePickerCallback {

    var binding: ActivitySummaryTransferBinding? = null
    private val downlineViewModel: DownlineViewModel by viewModels()
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    lateinit var summaryAdapter: ReportAdapter

    private var sessionToken: String? = null
    private var sessionSecret: String? = null
    private var downlinePhoneNumber: String? = null
    private var dateTo: String? = null
    private var dateFrom: String? = null

    /**
     * Type 0 fills dateTo and tvOnceDate, and type 1 fills dateFrom and tvDate. A null or any
     * other type is ignored. The month is the zero-based Calendar month, so month 0, day 5 is
     * formatted as "…-01-05".
     */
    override fun onDateSelected(type: Int?, year: Int, month: Int, day: Int) {
        val newDate = Calendar.getInstance().apply { set(year, month, day) }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(newDate.time)

        when(type){
            0 -> {
                dateTo = dateFormat
                binding?.tvOnceDate?.text = dateFormat
            }
            1 -> {
                dateFrom = dateFormat
                binding?.tvDate?.text = dateFormat
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivitySummaryTransferBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        // The order matters. This call fills the session fields and the phone that
        // setupActionsListener checks. It also creates summaryAdapter, which setupSummaryAdapter
        // reads, and reading that lateinit field first would throw.
        getSummaryTransferData()
        setupActionsListener()
        setupSummaryAdapter()
        // The activity is the lifecycle owner, so updates stop after it is destroyed.
        downlineViewModel.summaryTransfer.observe(this, ObserverDispatcher(13, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once binding is null, the later binding?. calls, such as date picks, do nothing.
        binding = null
    }

    private fun getSummaryTransferData() {
        sessionToken = sharedPrefDataSource.getUuid()
        sessionSecret = sharedPrefDataSource.getAccessToken()
        summaryAdapter = ReportAdapter(5)

        // This is null when the caller passed no number, and that decides whether the field below
        // can be edited.
        downlinePhoneNumber = intent.getStringExtra("downline_phone_number_key")
    }

    private fun setupSummaryAdapter(){
        binding?.rvResult?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpacingItemDecoration(16, false, 6))
            adapter = summaryAdapter
        }
    }

    private fun setupActionsListener() {
        // Listeners are only attached while a session exists
        if (sessionToken.isNullOrEmpty() && sessionSecret.isNullOrEmpty()) return
        binding?.apply {
            btnBack.setOnClickListener(SummaryClickListener(this@SummaryTransferActivity, 0))
            // When a number was passed, the field shows it and is locked. Otherwise the field
            // stays editable, and setText(null) leaves it empty.
            edtInputDest.isFocusable = downlinePhoneNumber == null
            edtInputDest.isEnabled = downlinePhoneNumber == null
            edtInputDest.setText(downlinePhoneNumber)
            btnOnceDate.setOnClickListener(SummaryClickListener(this@SummaryTransferActivity, 1))
            btnDate.setOnClickListener(SummaryClickListener(this@SummaryTransferActivity, 2))
            buttonCheck.bindProgressButton(this@SummaryTransferActivity)
            buttonCheck.setOnClickListener(SummaryClickListener(this@SummaryTransferActivity, 3))
        }
    }

    /**
     * Loads the transfers to the downline between the chosen dates: the passed downline number, or
     * the typed one when none was passed. The result arrives through ObserverDispatcher(13).
     */
    fun checkSummary() {
        val phone = downlinePhoneNumber ?: binding?.edtInputDest?.text?.toString().orEmpty()
        // The arguments are the uuid, the phone, dateFrom and dateTo. A date that was never picked
        // is sent as null. If binding is already gone, the phone falls back to "".
        downlineViewModel.getSummaryTransfer(
            DownlineDetailSummaryTransferRequest(sessionToken, phone, dateFrom, dateTo),
            sessionSecret.orEmpty()
        )
    }
}
