/*
 * Wraps a TransferDownlineActivity in a final field so it can be passed around as one object.
 */
package app.transfer;

import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity;

public final class ActivityHolder {
    public final TransferDownlineActivity activity;


    public ActivityHolder(TransferDownlineActivity activity) {
        this.activity = activity;
    }

}
