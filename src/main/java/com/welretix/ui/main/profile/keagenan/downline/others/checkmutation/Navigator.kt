package com.welretix.ui.main.profile.keagenan.downline.others.checkmutation

import android.app.DatePickerDialog
import android.content.Context
import datepicker.DatePickerCallback
import java.util.Calendar

/** Opens the dialogs of the downline report screens. */
object Navigator {
    /**
     * A date picker on today's date; the chosen date goes to listener.onDateSet under pickerId
     * (null when none is given), the month 0-based as DatePicker reports it.
     */
    fun toDatePickerDialog(context: Context, listener: DatePickerCallback, pickerId: Int? = null) {
        val today = Calendar.getInstance()
        DatePickerDialog(
            context,
            { _, year, month, day -> listener.onDateSet(pickerId, year, month, day) },
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
