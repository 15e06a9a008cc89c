/*
 * Handles button clicks on the profit date filter's date picker dialogs, and the constructor's
 * argument order picks the mode. In confirm mode, the picked day is written into the fragment's
 * start or end calendar and shown through the fragment's display format. The same day is also
 * stored as a parsed Date, and the apply button is enabled. In cancel mode, the end-date radio
 * button is reset and the dialog is dismissed. Both modes read and write the fragment's public
 * fields directly, so the dialog and the fragment share this state.
 */
package app.profit.callbacks;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import databinding.ProfitFilterDateFragmentBinding;

import com.welretix.ui.main.dashboard.profit.ProfitFilterDateFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener implements DialogInterface.OnClickListener {
    public final DatePickerDialog datePickerDialog;
    public final ProfitFilterDateFragment fragment;
    /**
     * Chooses which side of the range is edited: the start fields when true, the end fields
     * otherwise.
     */
    public final boolean isStartDate;
    /**
     * 0 means confirm-button mode and 1 means cancel-button mode; which constructor is called sets
     * it.
     */
    public final int type;

    /**
     * Confirm-mode constructor, with the dialog first in the argument list.
     */
    public DatePickerClickListener(DatePickerDialog datePickerDialog, boolean isStartDate, ProfitFilterDateFragment profitFilterDateFragment) {
        this.type = 0;
        this.datePickerDialog = datePickerDialog;
        this.isStartDate = isStartDate;
        this.fragment = profitFilterDateFragment;
    }

    /**
     * Cancel-mode constructor: it takes the same arguments with the dialog last, and only that
     * order tells it apart from the other constructor.
     */
    public DatePickerClickListener(boolean isStartDate, ProfitFilterDateFragment profitFilterDateFragment, DatePickerDialog datePickerDialog) {
        this.type = 1;
        this.isStartDate = isStartDate;
        this.fragment = profitFilterDateFragment;
        this.datePickerDialog = datePickerDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            AppCompatRadioButton appCompatRadioButton;
            TextView textView;
            TextView textView2;
            Button button2;
            switch (type) {
                case 0:
                    // -1 is DialogInterface.BUTTON_POSITIVE; every other button is ignored in this
                    // mode.
                    if (which == -1) {
                        DatePicker datePicker2 = datePickerDialog.getDatePicker();
                        int dayOfMonth = datePicker2.getDayOfMonth();
                        // DatePicker months are zero-based.
                        int month = datePicker2.getMonth();
                        int year = datePicker2.getYear();
                        Calendar calendar;
                        DateFormat format;
                        if (isStartDate) {
                            calendar = fragment.startCalendar;
                            // Calendar.set(year, month, day) leaves the hour and smaller fields as
                            // they were, so the displayed value keeps any earlier time of day.
                            calendar.set(year, month, dayOfMonth);
                            format = fragment.displayFormat;
                        } else {
                            calendar = fragment.endCalendar;
                            calendar.set(year, month, dayOfMonth);
                            format = fragment.displayFormat;
                        }
                        String formattedDate = format.format(calendar.getTime());
                        // The stored Date is rebuilt from text rather than taken from the
                        // calendar, so it falls on local midnight of the picked day. The month
                        // gets +1 because the pattern's M is one-based: picker month 0 on day 5
                        // becomes "<year> 1 5".
                        DateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy M d", Locale.getDefault());
                        String str = year + " " + (month + 1) + " " + dayOfMonth;
                        if (isStartDate) {
                            // parse can throw the checked ParseException; the catch below rethrows
                            // it as is.
                            fragment.startDate = simpleDateFormat3.parse(str);
                            ProfitFilterDateFragmentBinding binding = fragment.binding;
                            // With no view binding the label update is skipped, but the date and
                            // the flags are still stored.
                            if (!(binding == null || (textView2 = binding.tvStartDate) == null)) {
                                textView2.setText(formattedDate);
                            }
                            fragment.startDateSelected = true;
                        } else {
                            // Picking an end date clears the unset flag, which cancel mode later
                            // reads to restore the radio button.
                            fragment.endDateUnset = false;
                            fragment.endDate = simpleDateFormat3.parse(str);
                            ProfitFilterDateFragmentBinding binding2 = fragment.binding;
                            if (!(binding2 == null || (textView = binding2.tvEndDate) == null)) {
                                textView.setText(formattedDate);
                            }
                            // startDateSelected becomes true after a start pick and false after
                            // any end pick.
                            fragment.startDateSelected = false;
                        }
                        // A pick on either side enables the apply button.
                        ProfitFilterDateFragmentBinding binding3 = fragment.binding;
                        if (!(binding3 == null || (button2 = binding3.btnApply) == null)) {
                            button2.setEnabled(true);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    // -2 is DialogInterface.BUTTON_NEGATIVE.
                    if (which == -2) {
                        if (!isStartDate) {
                            ProfitFilterDateFragmentBinding binding4 = fragment.binding;
                            if (!(binding4 == null || (appCompatRadioButton = binding4.rbEndDate) == null)) {
                                // Cancelling the end picker leaves the end radio button checked
                                // only if an end date has already been picked.
                                appCompatRadioButton.setChecked(!fragment.endDateUnset);
                            }
                        }
                        datePickerDialog.dismiss();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Keeps the original Throwable type, so a ParseException reaches the caller as itself
            // and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
