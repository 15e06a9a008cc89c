/*
 * Wraps the downline screen so the list adapter and its row listeners can start screens and
 * dialogs from it.
 */
package app.downline.click;

import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;

public final class DownlineActivityHolder {
    public final DownlineActivity activity;

    public DownlineActivityHolder(DownlineActivity downlineActivity) {
        this.activity = downlineActivity;
    }
}
