/*
 * Shows a commission check screen whose buttons go to CommissionClickListener, each tagged with a
 * code from the companion. The picked from and to dates arrive through onDateSet and are stored as
 * yyyy-MM-dd strings. The two rebate LiveData streams of the view model are observed with
 * CommissionDateObserver, using REBATE for one and REMAINING for the other.
 */
package com.welretix.ui.main.profile.keagenan.commission

import android.os.Bundle
import androidx.activity.viewModels
import app.checkout.ui.GeneratedActivityBase
import com.welretix.utils.ProgressButtonHelper
import app.addressbook.databinding.ChangeProfileBinding
import observer.CommissionDateObserver
import picker.DatePickerCallback
import app.session.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class CommissionActivity : GeneratedActivityBase(7), DatePickerCallback {

    /**
     * This is nullable because onDestroy clears it, and onDateSet uses safe calls so it does
     * nothing once the views are gone.
     */
    var binding: ChangeProfileBinding? = null
    val viewModel: CommissionViewModel by viewModels()

    /** The same view model's lazy, read by the screen's click handler. */
    @JvmField val viewModelLazy: Lazy<CommissionViewModel> = viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    @JvmField var startDate: String? = null
    @JvmField var endDate: String? = null

    /**
     * These stay null until the user picks a date, so readers must handle a missing range.
     */
    @JvmField var dateFrom: String? = null
    @JvmField var dateTo: String? = null

    companion object {
        private const val DATE_FROM = 0
        private const val DATE_TO = 1

        const val BACKPRESS = 0
        const val BUTTON_FROM = 1
        const val BUTTON_TO = 2
        const val CHECK = 3

        /** The first entry's index, as the click handler reads it. */
        const val DEFAULT_INDEX = 0

        const val REBATE = 0
        const val REMAINING = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // These two fields take the session's uuid and access token, not calendar dates.
        startDate = sharedPrefDataSource.uuid
        endDate = sharedPrefDataSource.accessToken
        with(binding!!) {
            btnBack.setOnClickListener(CommissionClickListener(this@CommissionActivity, BACKPRESS))
            btnDate.setOnClickListener(CommissionClickListener(this@CommissionActivity, BUTTON_FROM))
            btnOnceDate.setOnClickListener(CommissionClickListener(this@CommissionActivity, BUTTON_TO))
            ProgressButtonHelper.attachLifecycle(btnCek, this@CommissionActivity)
            btnCek.setOnClickListener(CommissionClickListener(this@CommissionActivity, CHECK))
        }
        viewModel.rebate.observe(this, CommissionDateObserver(this, REBATE))
        viewModel.remainingRebate.observe(this, CommissionDateObserver(this, REMAINING))
    }

    /**
     * The context argument picks the field: 0 fills dateFrom and 1 fills dateTo. Null or any other
     * value changes nothing. The month is zero-based, as Calendar.set expects, so month 0 with day
     * 5 formats as MM 01 and dd 05. The time of day taken from getInstance is dropped by the
     * format.
     */
    override fun onDateSet(context: Int?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        val date = calendar.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        when (context) {
            DATE_FROM -> {
                dateFrom = dateFormat.format(date)
                binding?.tvDate?.text = dateFormat.format(date)
            }
            DATE_TO -> {
                dateTo = dateFormat.format(date)
                binding?.tvOnceDate?.text = dateFormat.format(date)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is cleared after super so the destroyed activity no longer holds its view tree.
        binding = null
    }
}
