package com.welretix.utils

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import history.PickerCallback
import pickerres.PickerLayoutIds
import app.response.DialogWrapper
import com.appeaser.sublimepickerlibrary.SublimePicker
import com.appeaser.sublimepickerlibrary.datepicker.SublimeDatePicker
import com.appeaser.sublimepickerlibrary.datepicker.k_2
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Dialog hosting a SublimePicker, configured from the "SUBLIME_OPTIONS" argument or from default
 * options when no arguments are set.
 */
class SublimePickerDialog  : DialogFragment() {
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

    private var pickerCallback: PickerCallback? = null

    private var picker: SublimePicker? = null

    private val dateSelectionListener = DialogWrapper(this)

    init {
        // Times are formatted in GMT+0 whatever the device zone is, while dates keep the default
        // zone.
        timeFormat.timeZone = TimeZone.getTimeZone("GMT+0")
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, viewsInfo: Bundle?): View? {
        picker = activity?.layoutInflater?.inflate(PickerLayoutIds.sublime_picker, group) as SublimePicker
        var options: SublimeOptions? = if (arguments != null) (arguments ?: null)?.getParcelable<SublimeOptions>("SUBLIME_OPTIONS") else null
        val sublimePicker = picker
        if (sublimePicker != null) {
            val listener = dateSelectionListener
            if (listener == null) {
                throw IllegalArgumentException("Listener cannot be null.")
            }
            val invalidPicker = SublimeOptions.Picker.INVALID
            if (options != null) {
                val pickerToShow = options.D
                // The options must name a concrete picker before anything is applied.
                if (pickerToShow == null || pickerToShow == invalidPicker) {
                    throw SublimeOptions.InvalidOptionsException("The picker set using setPickerToShow(Picker) cannot be null or Picker.INVALID.")
                }
                val ordinal = pickerToShow.ordinal
                // The requested picker must be enabled in the display options bit mask
                val activated = if (ordinal != 0) {
                    // Ordinals 0, 1 and 2 need bits 1, 2 and 4. With n = 5, ordinals 0 and 2 pass
                    // and ordinal 1 throws.
                    if (ordinal != 1) ordinal == 2 && (options.n and 4) == 4 else (options.n and 2) == 2
                } else {
                    (options.n and 1) == 1
                }
                if (!activated) {
                    throw SublimeOptions.InvalidOptionsException("The picker you have requested to show(" +
                            options.D.name +
                            ") is not activated. Use setDisplayOptions(int) to activate it, or use an activated Picker with setPickerToShow(Picker).")
                }
            } else {
                // Without arguments, defaults are used and the checks above are skipped.
                options = SublimeOptions()
            }
            sublimePicker.y = options
            sublimePicker.x = listener
            // The CHANGING transition is only enabled when options.y is set; otherwise layout
            // animation is off.
            if (options.y) {
                val transition = LayoutTransition()
                transition.enableTransitionType(LayoutTransition.CHANGING)
                sublimePicker.layoutTransition = transition
            } else {
                sublimePicker.layoutTransition = null
            }
            val currentOptions = sublimePicker.y
            val displayOptions = currentOptions.n
            // B, C and D hold bits 1, 2 and 4 of the same mask and decide which sections stay.
            val showDate = (displayOptions and 1) == 1
            sublimePicker.B = showDate
            sublimePicker.C = (displayOptions and 2) == 2
            sublimePicker.D = (displayOptions and 4) == 4
            if (showDate) {
                val datePicker: SublimeDatePicker = sublimePicker.v
                val startDate = Calendar.getInstance(Locale.getDefault())
                val startYear = currentOptions.o
                // A -1 in any of o, p or q means unset. Today is then written back so later reads
                // see a concrete date. Months are zero-based, as in Calendar.
                if (startYear != -1 && currentOptions.p != -1 && currentOptions.q != -1) {
                    startDate.set(startYear, currentOptions.p, currentOptions.q)
                } else {
                    currentOptions.o = startDate.get(Calendar.YEAR)
                    currentOptions.p = startDate.get(Calendar.MONTH)
                    currentOptions.q = startDate.get(Calendar.DAY_OF_MONTH)
                }
                val endDate = Calendar.getInstance(Locale.getDefault())
                val endYear = currentOptions.r
                // The end date follows the same rule, so with nothing set both ends default to
                // today.
                if (endYear != -1 && currentOptions.s != -1 && currentOptions.t != -1) {
                    endDate.set(endYear, currentOptions.s, currentOptions.t)
                } else {
                    currentOptions.r = endDate.get(Calendar.YEAR)
                    currentOptions.s = endDate.get(Calendar.MONTH)
                    currentOptions.t = endDate.get(Calendar.DAY_OF_MONTH)
                }
                datePicker.b(k_2(startDate, endDate), sublimePicker.y.C, sublimePicker)
                val dateOptions = sublimePicker.y
                val dateRange = longArrayOf(dateOptions.w, dateOptions.x)
                // Long.MIN_VALUE marks an absent bound and leaves the picker's own limit in place.
                if (dateRange[0] != Long.MIN_VALUE) {
                    sublimePicker.v.setMinDate(dateRange[0])
                }
                if (dateRange[1] != Long.MIN_VALUE) {
                    sublimePicker.v.setMaxDate(dateRange[1])
                }
                sublimePicker.v.setValidationCallback(sublimePicker)
                sublimePicker.o.visibility = if (sublimePicker.D) View.VISIBLE else View.GONE
            } else {
                // Disabled sections are removed from the layout and nulled.
                sublimePicker.n.removeView(sublimePicker.v)
                sublimePicker.v = null
            }
            if (sublimePicker.C) {
                val timeOptions = sublimePicker.y
                // If either field is -1, both are replaced by the current hour and minute.
                if (timeOptions.u == -1 || timeOptions.v == -1) {
                    val now = Calendar.getInstance(Locale.getDefault())
                    timeOptions.u = now.get(Calendar.HOUR_OF_DAY)
                    timeOptions.v = now.get(Calendar.MINUTE)
                }
                val time = intArrayOf(timeOptions.u, timeOptions.v)
                sublimePicker.w.setCurrentHour(time[0])
                sublimePicker.w.setCurrentMinute(time[1])
                sublimePicker.w.setIs24HourView(sublimePicker.y.z)
                sublimePicker.w.setValidationCallback(sublimePicker)
                sublimePicker.p.visibility = if (sublimePicker.D) View.VISIBLE else View.GONE
            } else {
                sublimePicker.n.removeView(sublimePicker.w)
                sublimePicker.w = null
            }
            val showDateAndTime = sublimePicker.B
            val callback = sublimePicker.I
            // z.a gets true only when both date and time are shown.
            if (showDateAndTime && sublimePicker.C) {
                sublimePicker.z.a(true, callback)
            } else {
                sublimePicker.z.a(false, callback)
            }
            // With neither date nor time enabled, the container n and z are dropped entirely.
            if (!sublimePicker.B && !sublimePicker.C) {
                sublimePicker.removeView(sublimePicker.n)
                sublimePicker.n = null
                sublimePicker.z = null
            }
            val recurrenceOptions = sublimePicker.y
            val option = recurrenceOptions.A
            // Missing recurrence values fall back to DOES_NOT_REPEAT and an empty rule.
            sublimePicker.r = option ?: SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT
            val rule = recurrenceOptions.B
            sublimePicker.s = rule ?: ""
            if (sublimePicker.D) {
                // Recurrence starts from the selected date when dates are shown, otherwise from
                // now.
                val calendar: Calendar = if (sublimePicker.B) {
                    sublimePicker.v.getSelectedDate().c()
                } else {
                    Calendar.getInstance(Locale.getDefault())
                }
                sublimePicker.q.a(sublimePicker.H, sublimePicker.r, sublimePicker.s, calendar.timeInMillis)
            } else {
                sublimePicker.removeView(sublimePicker.q)
                sublimePicker.q = null
            }
            sublimePicker.t = sublimePicker.y.D
            sublimePicker.u = invalidPicker
            sublimePicker.a()
        }
        return picker
    }
}
