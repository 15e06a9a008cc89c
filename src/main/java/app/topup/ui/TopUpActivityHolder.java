/*
 * Holds a fixed reference to one TopUpActivity, set once at construction.
 */
package app.topup.ui;

import com.welretix.ui.topup.TopUpActivity;

public final class TopUpActivityHolder {
    public final TopUpActivity activity;

    public TopUpActivityHolder(TopUpActivity activity) {
        this.activity = activity;
    }
}
