package app.ui.spinner;

import android.content.DialogInterface;

/** What a DialogBuilder's dialog shows: its message and its two buttons with their listeners. */
public final class DialogParams {
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
