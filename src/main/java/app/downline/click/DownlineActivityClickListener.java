/*
 * Routes clicks on the downline screen by an action number fixed at construction. Action 0 closes
 * the screen, 1 starts the QR scan screen, 2 starts the registration screen, and any other value
 * shows the reset-markup dialog. Each branch uses the stored screen both as the Intent context and
 * as the owner of the fragment manager. The listener must therefore be built with the live screen
 * instance.
 */
package app.downline.click;

import android.content.Intent;
import android.view.View;

import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.ResetMarkupFragment;
import com.welretix.ui.main.profile.keagenan.scanqr.ScanQrDownlineActivity;

public final class DownlineActivityClickListener implements View.OnClickListener {
    public final int action;
    public final DownlineActivity activity;

    public DownlineActivityClickListener(DownlineActivity downlineActivity, int action) {
        this.action = action;
        this.activity = downlineActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            case 1: {
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Starts the scanner with no extras. The downline screen is not finished, so
                // returning from the scanner goes back to it.
                this.activity.startActivity(new Intent(this.activity, (Class<?>) ScanQrDownlineActivity.class));
                return;
            }
            case 2: {
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The registration screen also gets no extras and opens on top of the downline
                // screen.
                this.activity.startActivity(new Intent(this.activity, (Class<?>) RegisterDownlineActivity.class));
                return;
            }
            default: {
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The tag "Reset Markup" lets the dialog be found later through the fragment
                // manager.
                new ResetMarkupFragment().show(this.activity.getSupportFragmentManager(), "Reset Markup");
                return;
            }
        }
    }
}
