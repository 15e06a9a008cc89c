/*
 * Collects an alert dialog's message and optional buttons in a DialogParams, then turns them into
 * an AlertDialog in create(). Callers set button texts and listeners directly on params before
 * calling create().
 */
package app.ui.spinner;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog builder whose settings the caller fills in through params; create() builds the
 * AlertDialog from them.
 */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(params.message);
        // A button whose text is still null is left off, so a dialog with no button text shows
        // only the message.
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.create();
    }
}
