/*
 * Switches the picker to its repeat-option view when the bound view is clicked. It sets the target
 * view first and then calls updateDisplay, so the redraw uses the new choice.
 */
package app.picker;

import android.view.View;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

public final class RepeatOptionClickHandler implements View.OnClickListener {
    public final SublimePicker picker;

    public RepeatOptionClickHandler(SublimePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(final View view) {
        final SublimePicker picker = this.picker;
        picker.pickerToShow = SublimeOptions.Picker.REPEAT_OPTION_PICKER;
        picker.updateDisplay();
    }
}
