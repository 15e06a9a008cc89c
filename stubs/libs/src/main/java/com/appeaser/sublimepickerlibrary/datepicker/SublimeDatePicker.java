// Stand-in for SublimePicker (not served by the registry here): date section, an android DatePicker
// with Start/End toggles for a range.
package com.appeaser.sublimepickerlibrary.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.util.Calendar;

public class SublimeDatePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(SublimeDatePicker view, SelectedDate selectedDate);
    }

    public interface ValidationCallback {
        void onValidationChanged(boolean valid);
    }

    private final DatePicker datePicker;
    private final Button startButton;
    private final Button endButton;
    private final LinearLayout rangeRow;
    private Calendar start = Calendar.getInstance();
    private Calendar end = Calendar.getInstance();
    private boolean editingEnd;
    private boolean canPickRange;
    private OnDateChangedListener dateChangedListener;

    public SublimeDatePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        rangeRow = new LinearLayout(context);
        startButton = new Button(context);
        endButton = new Button(context);
        startButton.setOnClickListener(v -> edit(false));
        endButton.setOnClickListener(v -> edit(true));
        rangeRow.addView(startButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rangeRow.addView(endButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rangeRow);
        // The library draws its own month calendar with range selection; this stub instead puts an
        // android DatePicker under Start and End toggle buttons.
        datePicker = new DatePicker(context);
        addView(datePicker);
        showDate(start);
        refreshButtons();
    }

    /** Sets the shown selection, whether a range may be picked, and who hears of changes. */
    public void init(SelectedDate selectedDate, boolean canPickDateRange, OnDateChangedListener listener) {
        canPickRange = canPickDateRange;
        dateChangedListener = listener;
        if (selectedDate != null && selectedDate.getStartDate() != null) {
            start = (Calendar) selectedDate.getStartDate().clone();
            Calendar e = selectedDate.getEndDate();
            end = (Calendar) (canPickRange && e != null ? e : start).clone();
        }
        editingEnd = false;
        showDate(start);
        refreshButtons();
    }

    public SelectedDate getSelectedDate() {
        return new SelectedDate((Calendar) start.clone(), (Calendar) (canPickRange ? end : start).clone());
    }

    public void setMinDate(long minDate) { datePicker.setMinDate(minDate); }

    public void setMaxDate(long maxDate) { datePicker.setMaxDate(maxDate); }

    /** Any date is valid here, so the callback is told so at once. */
    public void setValidationCallback(ValidationCallback callback) {
        if (callback != null) callback.onValidationChanged(true);
    }

    private void edit(boolean endSide) {
        editingEnd = endSide;
        showDate(endSide ? end : start);
        refreshButtons();
    }

    private void showDate(Calendar c) {
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> onPicked(year, month, day));
    }

    private void onPicked(int year, int month, int day) {
        Calendar c = (Calendar) start.clone();
        c.set(year, month, day);
        if (editingEnd && canPickRange) {
            end = c;
            if (end.before(start)) start = (Calendar) end.clone();
        } else {
            start = c;
            if (!canPickRange || start.after(end)) end = (Calendar) start.clone();
        }
        refreshButtons();
        if (dateChangedListener != null) dateChangedListener.onDateChanged(this, getSelectedDate());
    }

    private void refreshButtons() {
        DateFormat f = DateFormat.getDateInstance(DateFormat.MEDIUM);
        rangeRow.setVisibility(canPickRange ? VISIBLE : GONE);
        startButton.setText("Start: " + f.format(start.getTime()));
        endButton.setText("End: " + f.format(end.getTime()));
        startButton.setEnabled(editingEnd);
        endButton.setEnabled(!editingEnd);
    }
}
