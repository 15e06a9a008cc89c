// Stand-in for SublimePicker (not served by the registry here): time section, an android TimePicker.
package com.appeaser.sublimepickerlibrary.timepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.appeaser.sublimepickerlibrary.datepicker.SublimeDatePicker;

public class SublimeTimePicker extends LinearLayout {
    private final TimePicker timePicker;

    public SublimeTimePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        timePicker = new TimePicker(context);
        addView(timePicker);
    }

    public int getCurrentHour() { return timePicker.getHour(); }

    public int getCurrentMinute() { return timePicker.getMinute(); }

    public void setCurrentHour(int hourOfDay) { timePicker.setHour(hourOfDay); }

    public void setCurrentMinute(int minute) { timePicker.setMinute(minute); }

    public void setIs24HourView(boolean is24HourView) { timePicker.setIs24HourView(is24HourView); }

    /** Any time is valid here, so the callback is told so at once. */
    public void setValidationCallback(SublimeDatePicker.ValidationCallback callback) {
        if (callback != null) callback.onValidationChanged(true);
    }
}
