package dialog;

import app.ui.common.CustomDialogClickListener;
import com.welretix.utils.helper.CustomDialogFragment;

/** The name CustomDialogFragment uses for {@link CustomDialogClickListener}. */
public class DialogClickListener extends CustomDialogClickListener {
    public DialogClickListener(CustomDialogFragment dialog, int viewID) {
        super(dialog, viewID);
    }
}
