// Stand-in for SublimePicker (not served by the registry here): picker setup options, Parcelable.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker.RecurrenceOption;

public class SublimeOptions implements Parcelable {
    /** Bits of {@link #displayOptions}. */
    public static final int ACTIVATE_DATE_PICKER = 1;
    public static final int ACTIVATE_TIME_PICKER = 2;
    public static final int ACTIVATE_RECURRENCE_PICKER = 4;

    /** The section to show; the ordinals 0, 1, 2 match the bits 1, 2, 4. */
    public enum Picker { DATE_PICKER, TIME_PICKER, REPEAT_OPTION_PICKER, INVALID }

    /**
     * No field is checked when it is set, so nothing in this stub throws this exception, while the
     * library's option setters reject values that do not fit.
     */
    public static class InvalidOptionsException extends RuntimeException {
        public InvalidOptionsException(String message) { super(message); }
    }

    // Defaults suit the app's use: a date-range picker only.
    public Picker pickerToShow = Picker.DATE_PICKER;
    /**
     * These are public fields with app-specific defaults, where the library sets its options
     * through setter methods.
     */
    public int displayOptions = ACTIVATE_DATE_PICKER;
    /** -1 means unset (today is used); months are zero-based. */
    public int startYear = -1, startMonth = -1, startDayOfMonth = -1;
    public int endYear = -1, endMonth = -1, endDayOfMonth = -1;
    public int hourOfDay = -1, minute = -1;
    /** Long.MIN_VALUE means no bound. */
    public long minDate = Long.MIN_VALUE, maxDate = Long.MIN_VALUE;
    public boolean animateLayoutChanges;
    public boolean is24HourView;
    public RecurrenceOption recurrenceOption;
    public String recurrenceRule;
    public boolean canPickDateRange = true;

    public SublimeOptions() {
    }

    public SublimeOptions(Parcel in) {
        pickerToShow = Picker.valueOf(in.readString());
        String option = in.readString();
        recurrenceOption = option == null ? null : RecurrenceOption.valueOf(option);
        recurrenceRule = in.readString();
        minDate = in.readLong();
        maxDate = in.readLong();
        int[] a = in.createIntArray();
        displayOptions = a[0];
        startYear = a[1];
        startMonth = a[2];
        startDayOfMonth = a[3];
        endYear = a[4];
        endMonth = a[5];
        endDayOfMonth = a[6];
        hourOfDay = a[7];
        minute = a[8];
        animateLayoutChanges = a[9] != 0;
        is24HourView = a[10] != 0;
        canPickDateRange = a[11] != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString((pickerToShow == null ? Picker.INVALID : pickerToShow).name());
        out.writeString(recurrenceOption == null ? null : recurrenceOption.name());
        out.writeString(recurrenceRule);
        out.writeLong(minDate);
        out.writeLong(maxDate);
        out.writeIntArray(new int[]{displayOptions, startYear, startMonth, startDayOfMonth, endYear, endMonth,
                endDayOfMonth, hourOfDay, minute, animateLayoutChanges ? 1 : 0, is24HourView ? 1 : 0,
                canPickDateRange ? 1 : 0});
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) { return new SublimeOptions(in); }

        @Override
        public SublimeOptions[] newArray(int size) { return new SublimeOptions[size]; }
    };
}
