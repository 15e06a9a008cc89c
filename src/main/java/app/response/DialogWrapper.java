package app.response;

import com.welretix.utils.SublimePickerDialog;

/**
 * Keeps the SublimePickerDialog it was built with; Cancel closes it.
 */
public final class DialogWrapper extends com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter {
    public final SublimePickerDialog dialog;
    public DialogWrapper(SublimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancelled() {
        dialog.dismiss();
    }
}
