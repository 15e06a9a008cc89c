package com.welretix.ui.main.dashboard.profit

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.profit.callbacks.DatePickerClickListener
import app.profit.callbacks.EmptyDateSetListener
import app.profit.callbacks.ProfitView
import databinding.ProfitFilterDateFragmentBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The profit report's date filter dialog, opened by ProfitActivity's filter button with the current
 * filter under "arg_date_format_object_class". Tapping a date opens a date picker whose buttons
 * DatePickerClickListener handles (it writes the picked dates back here); the apply handler reads
 * the range from here and reloads the report on componentContext.
 */
class ProfitFilterDateFragment(@JvmField val componentContext: ProfitView) : DialogFragment() {

    @JvmField
    var binding: ProfitFilterDateFragmentBinding? = null

    /** The dates the pickers start from and write into. */
    @JvmField
    val startCalendar: Calendar = Calendar.getInstance()

    @JvmField
    val endCalendar: Calendar = Calendar.getInstance()

    /** How a picked date is shown on the dialog. */
    @JvmField
    val displayFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /** The shown format, and the eight-digit format the report requests take. */
    @JvmField
    val sdfForShow = displayFormat

    @JvmField
    val sdfForApi = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    @JvmField
    var startDate: Date? = null

    @JvmField
    var endDate: Date? = null

    /** True when the last date picked was the start date, false after an end date. */
    @JvmField
    var startDateSelected = false

    /** True until an end date has been picked. */
    @JvmField
    var endDateUnset = true

    /** The range sent when no custom range is chosen: today, or the filter the dialog opened with. */
    @JvmField
    var startDefault: String = sdfForApi.format(Date())

    @JvmField
    var endDefault: String = sdfForApi.format(Date())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = arguments?.getParcelable<DateObjectClass>("arg_date_format_object_class")
        filter?.dateStart?.let { startDefault = it }
        filter?.dateEnd?.let { endDefault = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = ProfitFilterDateFragmentBinding.inflate(inflater, container, false)
        binding = inflated
        inflated.tvStartDate.setOnClickListener { showDatePicker(true) }
        inflated.tvEndDate.setOnClickListener { showDatePicker(false) }
        return inflated.root
    }

    /** Opens a date picker for the start or the end of the range. */
    fun showDatePicker(isStartDate: Boolean) {
        val calendar = if (isStartDate) startCalendar else endCalendar
        val dialog = DatePickerDialog(
            requireContext(), EmptyDateSetListener(),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok),
            DatePickerClickListener(dialog, isStartDate, this))
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
            DatePickerClickListener(isStartDate, this, dialog))
        dialog.show()
    }

    /** Closes the dialog. */
    fun dismissDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
