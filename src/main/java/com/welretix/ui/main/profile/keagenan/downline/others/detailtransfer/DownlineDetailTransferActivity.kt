/*
 * Queries the transfer details of one downline over a chosen date range. onCreate reads the
 * session's uuid and token and the downline phone number extra. When that extra is present the
 * number field is locked to it; otherwise the user types one. Two buttons open a date picker with
 * tags 0 and 1, and onDateSelected stores each pick as the start or end date and shows it. The
 * check button sends all four values to DownlineViewModel.getDownlineDetailTransfer, whose
 * detailTransfer stream is observed through ObserverDispatcher.
 */
package com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.databinding.ActivityDownlineDetailTransferBinding
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel
import com.welretix.model.request.downline.DownlineDetailSummaryTransferRequest
import com.welretix.utils.ProgressButtonHelper
import dagger.hilt.android.AndroidEntryPoint
import datepicker.DatePickerCallback
import app.ui.common.GridSpacingItemDecoration
import app.history.adapter.ReportAdapter
import app.session.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DownlineDetailTransferActivity : app.checkout.ui.BaseActivity(12), DatePickerCallback {
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private val viewModel: DownlineViewModel by viewModels()

    var binding: ActivityDownlineDetailTransferBinding? = null

    private var userId: String? = null
    private var userToken: String? = null
    private var downlinePhoneNumber: String? = null
    private var startDate: String? = null
    private var endDate: String? = null

    lateinit var detailAdapter: ReportAdapter

    companion object {
        private const val DEFAULT_MODE = 0
    }

    /**
     * Dates are kept in the same yyyy-MM-dd text that is shown and sent, with the zero-based
     * Calendar month used as given. Tag 0 writes the start, tag 1 the end, and other tags change
     * nothing; no check keeps the start before the end.
     */
    override fun onDateSelected(tag: Int?, year: Int, month: Int, day: Int) {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val selectedDate = Calendar.getInstance().apply { set(year, month, day) }
        val formattedDate = formatter.format(selectedDate.time)
        when (tag) {
            DEFAULT_MODE -> {
                startDate = formattedDate
                binding?.tvOnceDate?.text = formattedDate
            }

            DEFAULT_MODE.inc() -> {
                endDate = formattedDate
                binding?.tvDate?.text = formattedDate
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityDownlineDetailTransferBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)

        userId = sharedPrefDataSource.uuid
        userToken = sharedPrefDataSource.accessToken

        detailAdapter = ReportAdapter(4)

        // A null here leaves the input field editable and makes the typed text the number that is
        // sent.
        downlinePhoneNumber = intent.getStringExtra("downline_phone_number_key")

        // The form is only wired up while a session is stored
        if (!(userId.isNullOrEmpty() && userToken.isNullOrEmpty())) {
            // The guard passes unless uuid and token are both null or empty.
            binding?.apply {
                btnBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }

                // A number passed in by the caller is shown read-only
                val downlinePhoneNumberEditText = edtInputDest
                downlinePhoneNumberEditText.isFocusable = (downlinePhoneNumber == null)
                downlinePhoneNumberEditText.isEnabled = (downlinePhoneNumber == null)
                downlinePhoneNumberEditText.setText(downlinePhoneNumber)

                btnOnceDate.setOnClickListener {
                    // btnOnceDate asks for tag 0, so its pick is stored as the start date and shown
                    // in tvOnceDate beside it. btnDate asks for tag 1, which writes the end date and
                    // tvDate.
                    showDatePicker(DEFAULT_MODE)
                }
                btnDate.setOnClickListener {
                    showDatePicker(DEFAULT_MODE.inc())
                }
                ProgressButtonHelper.attachTo(buttonCheck, this@DownlineDetailTransferActivity)
                // startDate and endDate stay null until picked and are sent as null. userId is
                // also sent as it is, unlike the token, which falls back to an empty string.
                buttonCheck.setOnClickListener {
                    viewModel.getDownlineDetailTransfer(DownlineDetailSummaryTransferRequest(userId, downlinePhoneNumber ?: edtInputDest.text.toString(), startDate, endDate), userToken.orEmpty())
                }
            }
        }

        // The result list is bound whatever the guard decided.
        binding?.rvResult?.apply {
            layoutManager = LinearLayoutManager(this@DownlineDetailTransferActivity)
            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            adapter = detailAdapter
        }

        // The transfers arrive through the hub observer.
        viewModel.detailTransfer.observe(this, app.checkout.ui.ObserverDispatcher(12, this))
        viewModel.registerDownline.observe(this, { result ->
            when (result) {
                is Result.Loading -> {

                }

                is Result.Error -> {
                    result.exception
                }

                is Result.Success -> {

                }
            }
        })
    }

    /**
     * binding is cleared after super, and every other use reaches it through safe calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
