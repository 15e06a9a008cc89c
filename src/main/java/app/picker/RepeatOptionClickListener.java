/*
 * Switches the picker to its repeat-option view on click. The target view is assigned before
 * updateDisplay runs, so the redraw shows the repeat options.
 */
package app.picker;

import android.view.View;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

public final class RepeatOptionClickListener implements View.OnClickListener {
    public final SublimePicker picker;

    public RepeatOptionClickListener(SublimePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(final View view) {
        final SublimePicker picker = this.picker;
        picker.pickerToShow = SublimeOptions.Picker.REPEAT_OPTION_PICKER;
        picker.updateDisplay();
    }
}
