package widgets;

import android.widget.EditText;

import app.ui.text.TextChangeObservable;

/**
 * Another name of viewmodel.ButtonUtils (the default view-model factories), also the source of
 * the text-change streams of the sign-in screens.
 */
public final class ButtonUtils extends viewmodel.ButtonUtils {

    /**
     * The text of the field as a stream: its current text first, then every change (mode 1 of
     * TextChangeObservable). Wrapping it in a mode-0 TextChangeObservable skips that first value.
     */
    public static TextChangeObservable textChanges(EditText editText) {
        return new TextChangeObservable(editText);
    }
}
