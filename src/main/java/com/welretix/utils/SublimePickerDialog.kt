/*
 * A dialog fragment that builds a SublimePicker from SublimeOptions passed in its arguments, or
 * from defaults when none are given. onCreateView checks that the requested picker is enabled,
 * then turns the date, time and recurrence sections on by display-option bits 1, 2 and 4. It fills
 * unset dates and times with the current ones, removes disabled sections from the view tree and
 * installs DateRangeApplier as the button callback. a0 closes the dialog in one of three ways.
 */
package com.welretix.utils

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import history.PickerCallback
import app.picker.LayoutRes as PickerLayoutIds
import app.response.DialogWrapper
import com.appeaser.sublimepickerlibrary.SublimePicker
import com.appeaser.sublimepickerlibrary.datepicker.SublimeDatePicker
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SublimePickerDialog  : DialogFragment() {
    /**
     * Both formatters are built at construction in the device's default locale.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

    @JvmField var pickerCallback: PickerCallback? = null

    /**
     * Set in onCreateView and returned as the dialog's view.
     */
    private var picker: SublimePicker? = null

    private val dateSelectionListener = DialogWrapper(this)

    /**
     * The time formatter is pinned to GMT+0, so the times it formats carry no local offset.
     */
    init {
        timeFormat.timeZone = TimeZone.getTimeZone("GMT+0")
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, viewsInfo: Bundle?): View? {
        picker = activity?.layoutInflater?.inflate(PickerLayoutIds.sublime_picker, group) as SublimePicker
        // Null when there are no arguments or no parcelable under SUBLIME_OPTIONS; default options
        // are created further down in that case.
        var options: SublimeOptions? = if (arguments != null) (arguments ?: null)?.getParcelable<SublimeOptions>("SUBLIME_OPTIONS") else null
        val sublimePicker = picker
        if (sublimePicker != null) {
            val listener = dateSelectionListener
            if (listener == null) {
                throw IllegalArgumentException("Listener cannot be null.")
            }
            val invalidPicker = SublimeOptions.Picker.INVALID
            if (options != null) {
                val pickerToShow = options.pickerToShow
                if (pickerToShow == null || pickerToShow == invalidPicker) {
                    throw SublimeOptions.InvalidOptionsException("The picker set using setPickerToShow(Picker) cannot be null or Picker.INVALID.")
                }
                // Ordinal 0 needs bit 1, ordinal 1 needs bit 2 and ordinal 2 needs bit 4; any
                // other ordinal never counts as activated. For example, displayOptions 3 with
                // ordinal 2 gives 3 and 4 = 0, which throws.
                val ordinal = pickerToShow.ordinal
                // The requested picker must be enabled in the display options bit mask
                val activated = if (ordinal != 0) {
                    if (ordinal != 1) ordinal == 2 && (options.displayOptions and 4) == 4 else (options.displayOptions and 2) == 2
                } else {
                    (options.displayOptions and 1) == 1
                }
                if (!activated) {
                    throw SublimeOptions.InvalidOptionsException("The picker you have requested to show(" +
                            options.pickerToShow.name +
                            ") is not activated. Use setDisplayOptions(int) to activate it, or use an activated Picker with setPickerToShow(Picker).")
                }
            } else {
                options = SublimeOptions()
            }
            // The options are stored on the picker first because every later step reads them back
            // through sublimePicker.options, including the dates written into them.
            sublimePicker.options = options
            sublimePicker.listener = listener
            // CHANGING is off by default in a LayoutTransition; enabling it animates layout
            // changes inside the picker that are not adds or removes.
            if (options.animateLayoutChanges) {
                val transition = LayoutTransition()
                transition.enableTransitionType(LayoutTransition.CHANGING)
                sublimePicker.layoutTransition = transition
            } else {
                sublimePicker.layoutTransition = null
            }
            val currentOptions = sublimePicker.options
            val displayOptions = currentOptions.displayOptions
            // Example: displayOptions 5 enables the date and recurrence sections but not time.
            val showDate = (displayOptions and 1) == 1
            sublimePicker.dateEnabled = showDate
            sublimePicker.timeEnabled = (displayOptions and 2) == 2
            sublimePicker.recurrenceEnabled = (displayOptions and 4) == 4
            if (showDate) {
                val datePicker: SublimeDatePicker = sublimePicker.datePicker
                val startDate = Calendar.getInstance(Locale.getDefault())
                val startYear = currentOptions.startYear
                // A custom start is used only when year, month and day are all set (not -1);
                // otherwise today is written back into the options. Calendar months are
                // zero-based, and the time of day stays at the current time.
                if (startYear != -1 && currentOptions.startMonth != -1 && currentOptions.startDayOfMonth != -1) {
                    startDate.set(startYear, currentOptions.startMonth, currentOptions.startDayOfMonth)
                } else {
                    currentOptions.startYear = startDate.get(Calendar.YEAR)
                    currentOptions.startMonth = startDate.get(Calendar.MONTH)
                    currentOptions.startDayOfMonth = startDate.get(Calendar.DAY_OF_MONTH)
                }
                val endDate = Calendar.getInstance(Locale.getDefault())
                val endYear = currentOptions.endYear
                // The end date follows the same rule, so with neither date given the range runs
                // from today to today.
                if (endYear != -1 && currentOptions.endMonth != -1 && currentOptions.endDayOfMonth != -1) {
                    endDate.set(endYear, currentOptions.endMonth, currentOptions.endDayOfMonth)
                } else {
                    currentOptions.endYear = endDate.get(Calendar.YEAR)
                    currentOptions.endMonth = endDate.get(Calendar.MONTH)
                    currentOptions.endDayOfMonth = endDate.get(Calendar.DAY_OF_MONTH)
                }
                datePicker.init(SelectedDate(startDate, endDate), sublimePicker.options.canPickDateRange, sublimePicker)
                val dateOptions = sublimePicker.options
                val dateRange = longArrayOf(dateOptions.minDate, dateOptions.maxDate)
                // Long.MIN_VALUE marks an unset bound, which leaves that bound of the date picker
                // unchanged.
                if (dateRange[0] != Long.MIN_VALUE) {
                    sublimePicker.datePicker.setMinDate(dateRange[0])
                }
                if (dateRange[1] != Long.MIN_VALUE) {
                    sublimePicker.datePicker.setMaxDate(dateRange[1])
                }
                sublimePicker.datePicker.setValidationCallback(sublimePicker)
                sublimePicker.dateRepeatButton.visibility = if (sublimePicker.recurrenceEnabled) View.VISIBLE else View.GONE
            } else {
                // The date section is detached and its reference nulled, so later code must check
                // dateEnabled before touching datePicker, as the recurrence step does.
                sublimePicker.dateTimeContainer.removeView(sublimePicker.datePicker)
                sublimePicker.datePicker = null
            }
            if (sublimePicker.timeEnabled) {
                val timeOptions = sublimePicker.options
                // If either hour or minute is -1, both are replaced by the current time; for
                // example, hour 9 with minute -1 at 14:35 becomes 14:35.
                if (timeOptions.hourOfDay == -1 || timeOptions.minute == -1) {
                    val now = Calendar.getInstance(Locale.getDefault())
                    timeOptions.hourOfDay = now.get(Calendar.HOUR_OF_DAY)
                    timeOptions.minute = now.get(Calendar.MINUTE)
                }
                val time = intArrayOf(timeOptions.hourOfDay, timeOptions.minute)
                sublimePicker.timePicker.setCurrentHour(time[0])
                sublimePicker.timePicker.setCurrentMinute(time[1])
                sublimePicker.timePicker.setIs24HourView(sublimePicker.options.is24HourView)
                sublimePicker.timePicker.setValidationCallback(sublimePicker)
                sublimePicker.timeRepeatButton.visibility = if (sublimePicker.recurrenceEnabled) View.VISIBLE else View.GONE
            } else {
                sublimePicker.dateTimeContainer.removeView(sublimePicker.timePicker)
                sublimePicker.timePicker = null
            }
            val showDateAndTime = sublimePicker.dateEnabled
            // OK posts the chosen range to the history screen (DateRangeApplier) and closes.
            sublimePicker.buttonCallback = app.picker.DateRangeApplier(sublimePicker)
            val callback = sublimePicker.buttonCallback
            // The first argument is true only when both the date and the time sections are
            // present.
            if (showDateAndTime && sublimePicker.timeEnabled) {
                sublimePicker.buttonHandler.applyOptions(true, callback)
            } else {
                sublimePicker.buttonHandler.applyOptions(false, callback)
            }
            // With neither date nor time enabled, the whole container and its button handler are
            // dropped, leaving at most the recurrence section.
            if (!sublimePicker.dateEnabled && !sublimePicker.timeEnabled) {
                sublimePicker.removeView(sublimePicker.dateTimeContainer)
                sublimePicker.dateTimeContainer = null
                sublimePicker.buttonHandler = null
            }
            val recurrenceOptions = sublimePicker.options
            val option = recurrenceOptions.recurrenceOption
            // A missing recurrence option or rule is given a default here, before the recurrence
            // picker reads it.
            sublimePicker.recurrenceOption = option ?: SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT
            val rule = recurrenceOptions.recurrenceRule
            sublimePicker.recurrenceRule = rule ?: ""
            if (sublimePicker.recurrenceEnabled) {
                // The recurrence starts from the selected start date when the date section exists,
                // and from now otherwise.
                val calendar: Calendar = if (sublimePicker.dateEnabled) {
                    sublimePicker.datePicker.getSelectedDate().getStartDate()
                } else {
                    Calendar.getInstance(Locale.getDefault())
                }
                sublimePicker.recurrencePicker.initializeData(sublimePicker.repeatOptionSetListener, sublimePicker.recurrenceOption, sublimePicker.recurrenceRule, calendar.timeInMillis)
            } else {
                sublimePicker.removeView(sublimePicker.recurrencePicker)
                sublimePicker.recurrencePicker = null
            }
            // updateDisplay runs last, after every section has been configured or removed.
            sublimePicker.pickerToShow = sublimePicker.options.pickerToShow
            sublimePicker.currentPicker = invalidPicker
            sublimePicker.updateDisplay()
        }
        return picker
    }

    /**
     * Closes the picker (DialogFragment's dismissInternal, under the name DateRangeApplier calls):
     * at once when immediate, allowing state loss when asked, otherwise as dismiss does.
     */
    fun a0(allowStateLoss: Boolean, fromOnDismiss: Boolean, immediate: Boolean) {
        // immediate takes precedence over allowStateLoss. dismissNow commits the removal
        // synchronously, and dismissAllowingStateLoss also works after the host's state has been
        // saved.
        if (immediate) {
            dismissNow()
        } else if (allowStateLoss) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }
}
