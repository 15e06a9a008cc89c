/*
 * Dialog button listener that dismisses and then cancels the dialog; modes 0, 1 and any other
 * value all do the same.
 */
package app.addressbook.listeners;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public CancelClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // cancel comes after dismiss, so any cancel listener set on the dialog is still
                // notified.
                dialog.dismiss();
                dialog.cancel();
                return;
            case 1:
                dialog.dismiss();
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                dialog.cancel();
                return;
        }
    }
}
