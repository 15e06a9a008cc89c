package app.ui.click;

import android.app.Activity;
import android.view.View;

/**
 * Buttons of the receipt preview (ReceiptPreviewActivity), picked by action: 0 back, 1 close
 * (a remote receipt is only shown), 2 retake (back to the capture that opened the preview).
 * Each one leaves the preview; the upload button has its own listener.
 */
public final class ReceiptClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ReceiptClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
            case 2:
            default:
                activity.finish();
        }
    }
}
