/*
 * Passes its dialog and view id unchanged to CustomDialogDismissListener and adds no behaviour of
 * its own.
 */
package dialog;

import app.ui.common.CustomDialogDismissListener;
import com.welretix.utils.helper.CustomDialogFragment;

/** The name CustomDialogFragment uses for {@link CustomDialogDismissListener}. */
public class DialogActionListener extends CustomDialogDismissListener {
    public DialogActionListener(CustomDialogFragment dialog, int viewID) {
        super(dialog, viewID);
    }
}
