/*
 * Closes a CustomDialogFragment on click: viewID 0 only dismisses it, and any other value also
 * finishes the host activity when one is attached.
 */
package app.ui.common;

import android.view.View;

import com.welretix.utils.helper.CustomDialogFragment;

public class CustomDialogDismissListener implements View.OnClickListener {

    public final int viewID;
    public final CustomDialogFragment dialog;

    public CustomDialogDismissListener(CustomDialogFragment dialog, int viewID){
        this.viewID = viewID;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any viewID other than 0, negative values included, takes the default branch.
        switch (this.viewID){
            case 0:
                dialog.dismissDialog(false, false, false);
                break;

            default:
                dialog.dismissDialog(false, false, false);

                if (dialog.getActivity() != null){
                    dialog.getActivity().finish();
                }
        }
    }

}
