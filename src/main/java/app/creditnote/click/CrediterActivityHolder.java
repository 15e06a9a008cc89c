/*
 * Wraps a crediter screen so list rows can reach its fragment manager to open dialogs.
 */
package app.creditnote.click;

import com.welretix.ui.creditnote.crediter.CrediterActivity;

public final class CrediterActivityHolder {
    public final CrediterActivity activity;

    public CrediterActivityHolder(CrediterActivity crediterActivity) {
        this.activity = crediterActivity;
    }
}
