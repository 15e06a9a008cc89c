/*
 * Handles taps on the verification screen. Kind 0 closes the activity, kind 1 requests
 * verification by email, and any other kind requests it by WhatsApp.
 */
package app.listeners;

import android.view.View;

import com.welretix.ui.auth.VerifyActivity;

public final class VerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final VerifyActivity activity;

    public VerifyClickListener(VerifyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            // close
            this.activity.finish();

            return;
        }

        if (kind == 1) {
            // email
            this.activity.via = "EMAIL";
            // via is assigned first, so it already holds the chosen channel when
            // requestVerification is called.
            this.activity.requestVerification();

            return;
        }

        // wa
        this.activity.via = "WHATSAPP";
        this.activity.requestVerification();
    }
}
