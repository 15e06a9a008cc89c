package com.welretix.utils.date

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import datepicker.DatePickerCallback
import java.util.Calendar

/**
 * The date dialog the date-range screens open ("Date Picker"): it starts on today and hands the
 * chosen date, with the tag the screen gave (0 start date, 1 end date), to the screen, which
 * implements DatePickerCallback.
 */
class DatePickerFragment(private val pickerTag: Int) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /** For the fragment manager when it recreates the dialog. */
    constructor() : this(0)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(),
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        (requireActivity() as DatePickerCallback).onDateSet(pickerTag, year, month, dayOfMonth)
    }
}
