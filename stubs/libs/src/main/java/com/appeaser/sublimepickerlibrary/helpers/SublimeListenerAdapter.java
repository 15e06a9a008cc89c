// Stand-in for SublimePicker (not served by the registry here): told of OK / Cancel; no-ops by default.
package com.appeaser.sublimepickerlibrary.helpers;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker.RecurrenceOption;

public abstract class SublimeListenerAdapter {
    /** selectedDate is null without the date section; hourOfDay and minute are -1 without the time section. */
    public void onDateTimeRecurrenceSet(SublimePicker picker, SelectedDate selectedDate, int hourOfDay, int minute,
                                        RecurrenceOption recurrenceOption, String recurrenceRule) {
    }

    public void onCancelled() {
    }
}
