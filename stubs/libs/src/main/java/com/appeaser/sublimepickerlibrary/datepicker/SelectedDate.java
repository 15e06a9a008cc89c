// Stand-in for SublimePicker (not served by the registry here): a chosen date range.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/** A start and an end day; both are the same day when no range was picked. */
public class SelectedDate {
    private Calendar startDate;
    private Calendar endDate;

    public SelectedDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Calendar getStartDate() { return startDate; }

    public Calendar getEndDate() { return endDate; }
}
