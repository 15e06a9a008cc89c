/*
 * Handles clicks on the downline QR result screen, using an action code set at construction. Code
 * 0 closes the screen, code 1 asks the downline view model to generate a QR code for the
 * activity's user and amount, and any other code saves the screen as an image.
 */
package app.downline.listeners;

import android.os.Build;
import android.view.View;

import com.welretix.model.request.downline.GenerateQrRequest;
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel;
import com.welretix.ui.main.profile.keagenan.receivebalance.DownlineQRResultActivity;

public final class DownlineQRResultClickListener implements View.OnClickListener {
    public final DownlineQRResultActivity activity;
    public final int action;

    public DownlineQRResultClickListener(DownlineQRResultActivity downlineQRResultActivity, int i) {
        this.action = i;
        this.activity = downlineQRResultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // A null userId, amount or token is sent as an empty string.
                DownlineViewModel viewModel = activity.getDownlineViewModel();
                String userId = activity.getUserId();
                GenerateQrRequest request = new GenerateQrRequest(userId == null ? "" : userId,
                        activity.getAmount() == null ? "" : activity.getAmount());
                String token = activity.getToken();
                viewModel.generateQr(request, token != null ? token : "");
                return;
            default:
                // Storage permission is only requested below Android 10
                if (Build.VERSION.SDK_INT >= 29
                        || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    View rootView = activity.getWindow().getDecorView().getRootView();
                    activity.saveQrImage(rootView);
                } else {
                    activity.permissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                }
                return;
        }
    }
}
