/*
 * Routes a click to NormeFenActivity by a code fixed at construction: 0 shows token mode, 1 shows
 * bill mode, 2 finishes the activity, and any other code opens the scanner screen through the
 * activity's scannerLauncher, so one class serves several buttons.
 */
package app.normefen;

import android.content.Intent;
import android.view.View;

import com.welretix.ui.main.scanQR.ZBarScannerActivity;
import com.welretix.ui.products.pln.NormeFenActivity;

public final class NormeFenClickListener implements View.OnClickListener {
    public final int action;
    public final NormeFenActivity activity;

    public NormeFenClickListener(NormeFenActivity normeFenActivity, int action) {
        this.action = action;
        this.activity = normeFenActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NormeFenActivity normeFenActivity = this.activity;
        // Negative or unknown codes fall through to default and open the scanner.
        switch (action) {
            case 0: {
                int initialState = NormeFenActivity.INITIAL_STATE;
                // Fails fast if the listener was built with a null activity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normeFenActivity, "this$0");
                normeFenActivity.showTokenMode();
                return;
            }
            case 1: {
                int initialState = NormeFenActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normeFenActivity, "this$0");
                normeFenActivity.showBillMode();
                return;
            }
            case 2: {
                int initialState = NormeFenActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normeFenActivity, "this$0");
                normeFenActivity.finish();
                return;
            }
            default: {
                int initialState = NormeFenActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normeFenActivity, "this$0");
                Intent intent = new Intent(normeFenActivity, ZBarScannerActivity.class);
                // Launching through scannerLauncher rather than startActivity delivers the
                // scanner's result to the callback the activity registered with that launcher.
                normeFenActivity.scannerLauncher.launch(intent);
                return;
            }
        }
    }
}
