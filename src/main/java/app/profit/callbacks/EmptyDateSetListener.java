package app.profit.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * This listener keeps no state, so every instance behaves identically.
 */
public final class EmptyDateSetListener implements DatePickerDialog.OnDateSetListener {
    // No-op: the selected date is ignored here.
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    }
}
