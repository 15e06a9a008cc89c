/*
 * Reacts when a repeat option is chosen by storing the option and its rule string on the picker.
 * If neither date nor time picking is enabled, it finishes at once through the picker's OK
 * callback. Otherwise it returns to the current picker view and redraws.
 */
package app.picker;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

public final class RecurrenceOptionListener implements SublimeRecurrencePicker.OnRepeatOptionSetListener {
    public final SublimePicker picker;

    public RecurrenceOptionListener(SublimePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onRepeatOptionSet(final SublimeRecurrencePicker.RecurrenceOption recurrenceOption, final String mSelectedString) {
        final SublimePicker picker = this.picker;
        picker.recurrenceOption = recurrenceOption;
        picker.recurrenceRule = mSelectedString;
        // With only recurrence enabled there is no other view to return to, so choosing an option
        // confirms the whole picker.
        if (!picker.dateEnabled && !picker.timeEnabled) {
            picker.buttonCallback.onOkay();
        } else {
            // An INVALID current picker leaves nothing to return to, so this fails fast with a
            // RuntimeException instead of redrawing.
            if (picker.currentPicker == SublimeOptions.Picker.INVALID) {
                throw new RuntimeException("Logic issue: No valid option for mCurrentPicker");
            }
            picker.pickerToShow = picker.currentPicker;
            picker.updateDisplay();
        }
    }
}
