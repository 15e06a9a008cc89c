// Stand-in for SublimePicker (not served by the registry here): the picker view; the host sets its
// public fields from a SublimeOptions, then calls updateDisplay(); OK goes to buttonCallback.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.common.ButtonHandler;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.datepicker.SublimeDatePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions.Picker;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker.RecurrenceOption;
import com.appeaser.sublimepickerlibrary.timepicker.SublimeTimePicker;

public class SublimePicker extends LinearLayout implements ButtonHandler.Callback,
        SublimeRecurrencePicker.OnRepeatOptionSetListener, SublimeDatePicker.OnDateChangedListener,
        SublimeDatePicker.ValidationCallback {

    /** Which sections are on (bits 1, 2, 4 of SublimeOptions.displayOptions). */
    public boolean dateEnabled = true, timeEnabled, recurrenceEnabled;
    /** Holds the date section, the time section and the button bar. */
    public LinearLayout dateTimeContainer;
    /** "Repeat" buttons of the date and time sections; they open the repeat options. */
    public Button dateRepeatButton, timeRepeatButton;
    public SublimeRecurrencePicker recurrencePicker;
    public RecurrenceOption recurrenceOption = RecurrenceOption.DOES_NOT_REPEAT;
    public String recurrenceRule = "";
    /** The section updateDisplay() shows next. */
    public Picker pickerToShow = Picker.DATE_PICKER;
    /** The date or time section shown last (INVALID before any); the repeat options return to it. */
    public Picker currentPicker = Picker.INVALID;
    public SublimeDatePicker datePicker;
    public SublimeTimePicker timePicker;
    public SublimeListenerAdapter listener;
    public SublimeOptions options = new SublimeOptions();
    public ButtonHandler buttonHandler;
    /** Told of the chosen repeat option; by default this view itself. */
    public SublimeRecurrencePicker.OnRepeatOptionSetListener repeatOptionSetListener = this;
    /** Told when OK is pressed; by default this view, which reports to listener. */
    public ButtonHandler.Callback buttonCallback = this;

    public SublimePicker(Context context) { this(context, null); }

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dateTimeContainer = new LinearLayout(context);
        dateTimeContainer.setOrientation(VERTICAL);
        datePicker = new SublimeDatePicker(context);
        timePicker = new SublimeTimePicker(context);
        dateRepeatButton = repeatButton(context, datePicker);
        timeRepeatButton = repeatButton(context, timePicker);
        buttonHandler = new ButtonHandler(context, this);
        dateTimeContainer.addView(datePicker);
        dateTimeContainer.addView(timePicker);
        dateTimeContainer.addView(buttonHandler);
        addView(dateTimeContainer);
        recurrencePicker = new SublimeRecurrencePicker(context);
        addView(recurrencePicker);
        buttonHandler.applyOptions(false, buttonCallback);
        updateDisplay();
    }

    private Button repeatButton(Context context, ViewGroup section) {
        Button button = new Button(context);
        button.setOnClickListener(v -> {
            pickerToShow = Picker.REPEAT_OPTION_PICKER;
            updateDisplay();
        });
        button.setVisibility(GONE);
        section.addView(button);
        return button;
    }

    /** Shows the section named by pickerToShow and hides the others. */
    public void updateDisplay() {
        if (pickerToShow == Picker.DATE_PICKER || pickerToShow == Picker.TIME_PICKER) {
            currentPicker = pickerToShow;
            if (recurrencePicker != null) recurrencePicker.setVisibility(GONE);
            if (dateTimeContainer != null) dateTimeContainer.setVisibility(VISIBLE);
            if (datePicker != null) datePicker.setVisibility(pickerToShow == Picker.DATE_PICKER ? VISIBLE : GONE);
            if (timePicker != null) timePicker.setVisibility(pickerToShow == Picker.TIME_PICKER ? VISIBLE : GONE);
            if (buttonHandler != null) buttonHandler.updateSwitcherText(pickerToShow);
        } else if (pickerToShow == Picker.REPEAT_OPTION_PICKER) {
            if (dateTimeContainer != null) dateTimeContainer.setVisibility(GONE);
            if (recurrencePicker != null) recurrencePicker.setVisibility(VISIBLE);
        }
        String label = "Repeat: " + (recurrenceOption == null ? RecurrenceOption.DOES_NOT_REPEAT : recurrenceOption).label();
        if (dateRepeatButton != null) dateRepeatButton.setText(label);
        if (timeRepeatButton != null) timeRepeatButton.setText(label);
    }

    /** The date range, time and repeat option as chosen now, reported to listener. */
    @Override
    public void onOkay() {
        SelectedDate date = dateEnabled && datePicker != null ? datePicker.getSelectedDate() : null;
        int hour = timeEnabled && timePicker != null ? timePicker.getCurrentHour() : -1;
        int minute = timeEnabled && timePicker != null ? timePicker.getCurrentMinute() : -1;
        if (listener != null) listener.onDateTimeRecurrenceSet(this, date, hour, minute, recurrenceOption, recurrenceRule);
    }

    @Override
    public void onRepeatOptionSet(RecurrenceOption option, String rule) {
        recurrenceOption = option;
        recurrenceRule = rule;
        if (!dateEnabled && !timeEnabled) {
            buttonCallback.onOkay();
        } else {
            if (currentPicker == Picker.INVALID) {
                throw new RuntimeException("Logic issue: No valid option for mCurrentPicker");
            }
            pickerToShow = currentPicker;
            updateDisplay();
        }
    }

    @Override
    public void onDateChanged(SublimeDatePicker view, SelectedDate selectedDate) {
    }

    @Override
    public void onValidationChanged(boolean valid) {
        if (buttonHandler != null) buttonHandler.setOkEnabled(valid);
    }
}
