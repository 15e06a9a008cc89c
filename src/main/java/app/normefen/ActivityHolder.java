package app.normefen;

import com.welretix.ui.products.pln.NormeFenActivity;

/**
 * Wraps one NormeFenActivity, and the reference cannot change after construction.
 */
public final class ActivityHolder {
    public final NormeFenActivity activity;

    public ActivityHolder(NormeFenActivity activity) {
        this.activity = activity;
    }
}
