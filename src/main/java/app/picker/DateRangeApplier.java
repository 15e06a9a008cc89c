/*
 * Handles the picker's OK button by reading the selected date range and formatting its start and
 * end dates two ways. Each date becomes a compact day stamp and also part of a readable label. If
 * the dialog reached through the picker's listener has a callback, it posts them as a DateRange to
 * the view model of that callback's fragment. In every case it then calls a0 on the dialog with
 * three false flags.
 */
package app.picker;

import history.PickerCallback;
import app.history.adapter.Resource;
import app.history.adapter.DateRange;
import app.response.DialogWrapper;
import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.welretix.ui.main.MainViewModel;
import com.welretix.ui.main.history.HistoryFragment;
import com.welretix.utils.SublimePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateRangeApplier implements com.appeaser.sublimepickerlibrary.common.ButtonHandler.Callback {
    public final SublimePicker picker;

    public DateRangeApplier(SublimePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onOkay() {
        final SublimePicker picker = this.picker;
        com.appeaser.sublimepickerlibrary.datepicker.SelectedDate selectedDate;
        if (picker.dateEnabled) {
            selectedDate = picker.datePicker.getSelectedDate();
        } else {
            selectedDate = null;
        }
        if (picker.timeEnabled) {
            picker.timePicker.getCurrentHour();
            picker.timePicker.getCurrentMinute();
        }
        if (picker.recurrenceEnabled && picker.recurrenceOption == SublimeRecurrencePicker.RecurrenceOption.CUSTOM) {
            final String s = picker.recurrenceRule;
        }
        // The picker's listener must be a DialogWrapper, or this cast throws ClassCastException.
        final SublimePickerDialog dialog = ((DialogWrapper) picker.listener).dialog;
        if (dialog.pickerCallback != null) {
            // Pattern gives four-digit year, two-digit month and two-digit day with no separators,
            // so the stamps sort in date order as plain strings.
            final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // Day without zero padding, the month abbreviated in the device's default locale, then
            // the full year.
            final DateFormat dateFormat2 = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
            final String format = dateFormat.format(selectedDate.getStartDate().getTime());
            final String format2 = dateFormat.format(selectedDate.getEndDate().getTime());
            final String format3 = dateFormat2.format(selectedDate.getStartDate().getTime());
            final String format4 = dateFormat2.format(selectedDate.getEndDate().getTime());
            final int defaultIndex = HistoryFragment.DEFAULT_INDEX;
            final PickerCallback pickerCallback = dialog.pickerCallback;
            final MainViewModel viewModel = pickerCallback.fragment.getViewModel();
            // The label joins the readable start and end dates with " - " and is the third
            // DateRange argument, after the start and end stamps.
            final StringBuilder sb = new StringBuilder();
            sb.append(format3);
            sb.append(" - ");
            sb.append(format4);
            viewModel.postResult(new DateRange(format, format2, sb.toString()));
        }
        dialog.a0(false, false, false);
    }
}
