/*
 * Handles clicks for two buttons of the PIN reset screen, and the mode given at construction picks
 * the action. One mode just finishes the activity. The other reads two text inputs from the
 * activity's binding and checks them, then either shows an error dialog or stores a
 * ResetPINRequest on the activity and starts VerifyActivity with it and the session phone number.
 * A submit click needs the activity's binding, resetKey and sharedPrefDataSource to be set
 * already, or it throws.
 */
package app.resetpin;

import android.content.Intent;
import android.view.View;

import com.welretix.model.request.ResetPINRequest;
import com.welretix.ui.auth.VerifyActivity;
import com.welretix.ui.main.profile.ResetPINActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import androidx.fragment.app.FragmentManager;

import app.addressbook.databinding.LoginBinding;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;
import android.support.v4.media.MediaUtils;

public final class ResetPinClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value submits the new PIN
    public final int mode;

    public final ResetPINActivity activity;

    public ResetPinClickListener(ResetPINActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                int i = ResetPINActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default:
                int i = ResetPINActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // An unset binding throws an uninitialized-property exception instead of skipping
                // the click.
                LoginBinding loginBinding = activity.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The first field holds the new PIN and the second its confirmation.
                String newPIN = MediaUtils.textOf(loginBinding.username);
                String resetPIN = MediaUtils.textOf(loginBinding.password);

                CustomDialogFragment dialog;
                // The checks run in order and the first failure wins. With "12345" and "" the
                // empty check fires first. With "12345" and "12345" the length check fires. Only
                // the first field's length is checked, because the equality check makes a valid
                // confirmation length 6 as well.
                if ((newPIN.length() == 0) || (resetPIN.length() == 0)) {
                    String string = activity.getString(StringIds.input_required);
                    dialog =
                        new CustomDialogFragment(string, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                } else if (newPIN.length() != 6) {
                    String string = activity.getString(StringIds.pin_char_required);
                    dialog =
                        new CustomDialogFragment(string, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                } else if (!Intrinsics.areEqual(newPIN, resetPIN)) {
                    String string = activity.getString(StringIds.pin_confirm_not_same);
                    dialog =
                        new CustomDialogFragment(string, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                } else {
                    // A null resetKey makes checkNotNull throw, so a submit without it crashes
                    // rather than sending a request.
                    String resetKey = activity.resetKey;
                    Intrinsics.checkNotNull(resetKey);
                    activity.resetPINRequest = new ResetPINRequest(resetKey, newPIN, "");

                    Intent verify = new Intent(activity, VerifyActivity.class);
                    ResetPINRequest request = activity.resetPINRequest;
                    if (request == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resetPINRequest");
                        throw null;
                    }
                    verify.putExtra("reset_pin_code", request);

                    SessionManager sessionManager = activity.sharedPrefDataSource;
                    if (sessionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefDataSource");
                        throw null;
                    }
                    verify.putExtra("key_phone_number_msidn", sessionManager.getPhoneNumber());

                    // Returning here keeps the dialog code below for validation failures only.
                    activity.startActivity(verify);
                    return;
                }

                // Each failed check ends here and shows its error dialog.
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                dialog.show(supportFragmentManager, dialog.getTag());
                break;
        }
    }

}
