/*
 * Updates the QR result screens after an image load or a timer expiry, for either
 * DownlineQRResultActivity (action 0) or ResultQRActivity (any other action). The activity passed
 * to the constructor must be the type that matches the action, or the casts throw
 * ClassCastException. A loaded image re-enables the negative button through enableRetry. An
 * expired timer stops the countdown, shows the generate-failed message and swaps which button is
 * enabled.
 */
package app.downline.listeners;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.welretix.ui.main.profile.keagenan.receivebalance.DownlineQRResultActivity;
import com.welretix.ui.topup.confirm.ResultQRActivity;

import app.addressbook.databinding.LottieLayoutBinding;
import app.addressbook.databinding.ActivityDownlineQrresultBinding;
import app.request.ImageRequestListener;
import app.res.StringIds;
import app.target.ImageTarget;
import androidx.appcompat.app.AppCompatActivity;

public final class DownlineQRLoadListener implements ImageRequestListener {
    public final AppCompatActivity activity;
    public final int action;

    public DownlineQRLoadListener(AppCompatActivity attachable, int i) {
        this.action = i;
        this.activity = attachable;
    }

    /**
     * Enables the negative button in the matching activity's binding; if the binding is null, the
     * button is left as it is.
     */
    public final void enableRetry() {
        View buttonNegative = null;
        switch (action) {
            case 0:
                // The downline activity's binding comes from a getter, while ResultQRActivity's
                // binding is read straight from its field.
                ActivityDownlineQrresultBinding binding = ((DownlineQRResultActivity) activity).getBinding();
                if (binding != null) {
                    buttonNegative = binding.buttonNegative;
                }
                if (buttonNegative != null) {
                    buttonNegative.setEnabled(true);
                    break;
                }
                break;
            default:
                LottieLayoutBinding binding2 = ((ResultQRActivity) activity).binding;
                if (binding2 != null) {
                    buttonNegative = binding2.buttonNegative;
                }
                if (buttonNegative != null) {
                    buttonNegative.setEnabled(true);
                    break;
                }
                break;
        }
    }

    /**
     * Both branches only cast the resource to Drawable and enable the negative button.
     */
    public final void onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        switch (action) {
            case 0:
                Drawable drawable = (Drawable) resource;
                enableRetry();
                return;
            default:
                Drawable drawable2 = (Drawable) resource;
                enableRetry();
                return;
        }
    }

    /**
     * Does nothing when the binding is null; otherwise the steps below run in the same order for
     * both activity types.
     */
    public final void onTimeExpired() {
        LottieLayoutBinding binding;
        switch (action) {
            case 0:
                ActivityDownlineQrresultBinding binding2 = ((DownlineQRResultActivity) activity).getBinding();
                if (binding2 != null) {
                    DownlineQRResultActivity downlineQRResultActivity = (DownlineQRResultActivity) activity;
                    CountDownTimer countDownTimer = downlineQRResultActivity.getTimer();
                    // The timer may be null, so it is cancelled only when present, and it is
                    // cancelled before the failure state is shown.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    binding2.messageText.setText(downlineQRResultActivity.getString(StringIds.generate_failed));
                    View tvTimeExpired = binding2.actionText;
                    tvTimeExpired.setVisibility(View.GONE);
                    // After expiry the positive button is enabled and the negative one disabled,
                    // while a successful load enables the negative one.
                    binding2.buttonPositive.setEnabled(true);
                    binding2.buttonNegative.setEnabled(false);
                    return;
                }
                return;
            default:
                binding = ((ResultQRActivity) activity).binding;
                if (binding != null) {
                    ResultQRActivity resultQRActivity = (ResultQRActivity) activity;
                    CountDownTimer cd = resultQRActivity.timer;
                    if (cd != null) {
                        cd.cancel();
                    }
                    binding.messageText.setText(resultQRActivity.getString(StringIds.generate_failed));
                    View tvTimeExpired = binding.actionText;
                    tvTimeExpired.setVisibility(View.GONE);
                    binding.buttonPositive.setEnabled(true);
                    binding.buttonNegative.setEnabled(false);
                    return;
                }
                return;
        }
    }
}
