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
class DatePickerFragment(pickerTag: Int) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /** For the fragment manager when it recreates the dialog; the tag comes back with the arguments. */
    constructor() : this(0)

    init {
        arguments = Bundle().apply { putInt("picker_tag", pickerTag) }
    }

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
        (requireActivity() as DatePickerCallback).onDateSet(requireArguments().getInt("picker_tag"), year, month, dayOfMonth)
    }
}
