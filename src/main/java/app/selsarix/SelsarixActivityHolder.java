/*
 * Carries the SelsarixActivity that product row clicks use to start InputPhoneNumberActivity.
 */
package app.selsarix;

import com.welretix.ui.selsarix.SelsarixActivity;

public final class SelsarixActivityHolder {

    public final SelsarixActivity activity;

    public SelsarixActivityHolder(SelsarixActivity activity) {
        this.activity = activity;
    }
}
