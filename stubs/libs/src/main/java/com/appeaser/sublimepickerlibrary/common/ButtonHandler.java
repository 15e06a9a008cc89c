// Stand-in for SublimePicker (not served by the registry here): button bar (date/time switch, Cancel, OK).
package com.appeaser.sublimepickerlibrary.common;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions.Picker;

public class ButtonHandler extends LinearLayout {

    /** Told when OK is pressed. */
    public interface Callback {
        void onOkay();
    }

    private final Button switchButton, okButton;
    private Callback callback;

    public ButtonHandler(Context context, SublimePicker picker) {
        super(context);
        switchButton = add(context, "", v -> {
            picker.pickerToShow = picker.currentPicker == Picker.TIME_PICKER ? Picker.DATE_PICKER : Picker.TIME_PICKER;
            picker.updateDisplay();
        });
        // Cancel calls the picker's listener directly in this stub, and the switch edits the
        // picker's fields; in SublimePicker both go through this class's Callback, which also
        // declares onCancel and onSwitch.
        add(context, context.getText(android.R.string.cancel), v -> {
            if (picker.listener != null) picker.listener.onCancelled();
        });
        okButton = add(context, context.getText(android.R.string.ok), v -> {
            if (callback != null) callback.onOkay();
        });
        switchButton.setVisibility(GONE);
    }

    private Button add(Context context, CharSequence text, OnClickListener click) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(click);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    /** Shows the date/time switch only when both sections are on; OK goes to callback. */
    public void applyOptions(boolean showSwitcher, Callback callback) {
        this.callback = callback;
        switchButton.setVisibility(showSwitcher ? VISIBLE : GONE);
    }

    public void updateSwitcherText(Picker shown) {
        switchButton.setText(shown == Picker.TIME_PICKER ? "Date" : "Time");
    }

    public void setOkEnabled(boolean enabled) { okButton.setEnabled(enabled); }
}
