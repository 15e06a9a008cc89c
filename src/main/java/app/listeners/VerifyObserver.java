/*
 * Reacts to the results of the verification screen's requests by switching its loading state and
 * opening the OTP entry screen. The kind set at construction picks the flow, and the flows differ
 * in what they forward. Kind 0 forwards resetPasswordRequest, kind 1 forwards resetPINRequest,
 * kind 2 forwards registerRequest, and any other kind forwards loginByOtpRequest. Each result is
 * taken from its SingleUseValue wrapper and branched on the status ordinal. Ordinal 2 shows the
 * loading panel and disables the controls, 1 hides the panel and shows the message in an error
 * dialog, and 0 hides the panel and starts the OTP screen. The activity owns all the data read
 * here, and its binding must be set before any status arrives.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.welretix.ui.auth.EnterOTPActivity;
import com.welretix.ui.auth.VerifyActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.addressbook.databinding.PanelBinding;
import com.welretix.databinding.ActivityVerifyBinding;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

/**
 * Typed as Observer<Object> so that one class can serve four streams. Each branch casts its input
 * to SingleUseValue and the payload to MainResponse, so a value of another type throws
 * ClassCastException.
 */
public final class VerifyObserver implements Observer<Object> {
    /**
     * Selects the flow: 0, 1 and 2 have their own cases, and any other value takes the login
     * branch at the end.
     */
    public final int kind;
    public final VerifyActivity activity;

    public VerifyObserver(final VerifyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object p0) {
        // Error type shared by every failure dialog below.
        final NotifType notif_ERROR = NotifType.NOTIF_ERROR;
        final int kind = this.kind;
        // Default extra key for the contact value. The branches for kind 2 and the default replace
        // it with the phone key when the code is sent by WhatsApp or SMS. Because this is a local,
        // every call starts from the email key, and an earlier call cannot leave the phone key
        // behind.
        String key = "key_email";
        final VerifyActivity verifyActivity = this.activity;
        switch (kind) {
            case 0: {
                final SingleUseValue singleUseValue = (SingleUseValue)p0;
                final int initialState = VerifyActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                // A null payload skips all handling, so the panel and controls keep whatever state
                // they had.
                final MainResponse mainResponse = (MainResponse)singleUseValue.takeValue();
                if (mainResponse != null) {
                    // Only ordinals 0, 1 and 2 are handled; any other status leaves the screen
                    // unchanged.
                    final int ordinal = mainResponse.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                final ActivityVerifyBinding binding = verifyActivity.binding;
                                // If the binding has not been assigned yet, this throws
                                // UninitializedPropertyAccessException before any view is touched.
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final View panel = (RelativeLayout)binding.panel;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel, "layoutLoading");
                                // Loading state: the panel is set VISIBLE (0) and the logo and
                                // footer are disabled while the request is pending. This branch
                                // and kind 1 leave the header alone, unlike kind 2 and the
                                // default.
                                panel.setVisibility(0);
                                binding.logo.setEnabled(false);
                                ((LinearLayout)binding.footer).setEnabled(false);
                            }
                        } else {
                            final ActivityVerifyBinding binding = verifyActivity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final View panel2 = (RelativeLayout)binding.panel;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel2, "layoutLoading");
                            // On failure the panel is set GONE (8) and the controls are re-enabled
                            // before the dialog opens, so they work once the dialog is dismissed.
                            panel2.setVisibility(8);
                            binding.logo.setEnabled(true);
                            ((LinearLayout)binding.footer).setEnabled(true);
                            // Shows the server message as an error dialog; the remaining
                            // constructor arguments are fixed values that every branch passes.
                            final CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse.message, notif_ERROR, null, null, null, false, 124);
                            final FragmentManager supportFragmentManager = verifyActivity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            // Shown under the dialog's own tag through the activity's support
                            // fragment manager.
                            customDialogFragment.show(supportFragmentManager, customDialogFragment.dialogTag);
                        }
                    }
                    else {
                        final ActivityVerifyBinding binding = verifyActivity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final View panel3 = (RelativeLayout)binding.panel;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel3, "layoutLoading");
                        panel3.setVisibility(8);
                        binding.logo.setEnabled(true);
                        ((LinearLayout)binding.footer).setEnabled(true);
                        // On success the reset request and the phone number go to the OTP screen.
                        // This screen is not finished, so Back returns to it.
                        final Intent intent = new Intent(verifyActivity, EnterOTPActivity.class);
                        intent.putExtra("reset_pass_code", verifyActivity.resetPasswordRequest);
                        intent.putExtra("key_number_msidn", verifyActivity.phoneNumber);
                        intent.putExtra("title_code", verifyActivity.getString(StringIds.reset_password_OTP));
                        verifyActivity.startActivity(intent);
                    }
                }
                break;
            }

            // Registration flow. It follows the same status handling as kind 0, but it also
            // toggles the header and finishes this screen after success.
            case 2: {
                final SingleUseValue singleUseValue2 = (SingleUseValue)p0;
                final int initialState2 = VerifyActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                final MainResponse mainResponse2 = (MainResponse)singleUseValue2.takeValue();
                if (mainResponse2 != null) {
                    final int ordinal = mainResponse2.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                final ActivityVerifyBinding binding = verifyActivity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final View panel4 = (RelativeLayout)binding.panel;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel4, "layoutLoading");
                                // Pending: the panel is shown, and the header is disabled as well
                                // as the logo and footer.
                                panel4.setVisibility(0);
                                binding.logo.setEnabled(false);
                                ((LinearLayout)binding.header).setEnabled(false);
                                ((LinearLayout)binding.footer).setEnabled(false);
                            }
                        }
                        else {
                            final ActivityVerifyBinding binding = verifyActivity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final View panel5 = (RelativeLayout)binding.panel;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel5, "layoutLoading");
                            // On failure all three controls are enabled again before the error
                            // dialog opens.
                            panel5.setVisibility(8);
                            binding.logo.setEnabled(true);
                            ((LinearLayout)binding.header).setEnabled(true);
                            ((LinearLayout)binding.footer).setEnabled(true);
                            final CustomDialogFragment customDialogFragment2 = new CustomDialogFragment(mainResponse2.message, notif_ERROR, null, null, null, false, 124);
                            final FragmentManager supportFragmentManager2 = verifyActivity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                            customDialogFragment2.show(supportFragmentManager2, customDialogFragment2.dialogTag);
                        }
                    }
                    else {
                        final ActivityVerifyBinding binding = verifyActivity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final View panel6 = (RelativeLayout)binding.panel;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel6, "layoutLoading");
                        panel6.setVisibility(8);
                        binding.logo.setEnabled(true);
                        ((LinearLayout)binding.header).setEnabled(true);
                        ((LinearLayout)binding.footer).setEnabled(true);
                        // The registration request travels under its own extra key, so the OTP
                        // screen can tell this flow from the reset and login flows.
                        final Intent intent2 = new Intent(verifyActivity, EnterOTPActivity.class);
                        intent2.putExtra("verify_code", verifyActivity.registerRequest);
                        String value;
                        // The contact sent depends on via. For "WHATSAPP" or "SMS" the phone
                        // number goes under key_number_msidn; for any other value, null included
                        // since areEqual accepts null, the email goes under key_email. Example:
                        // via "SMS" sends the phone number.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(verifyActivity.via, "WHATSAPP") && !kotlin.jvm.internal.Intrinsics.areEqual(verifyActivity.via, "SMS")) {
                            value = verifyActivity.email;
                        }
                        else {
                            value = verifyActivity.phoneNumber;
                            key = "key_number_msidn";
                        }
                        intent2.putExtra(key, value);
                        intent2.putExtra("title_code", verifyActivity.getString(StringIds.verify_OTP));
                        verifyActivity.startActivity(intent2);
                        // Finishing removes this screen, so Back from the OTP screen does not
                        // return here.
                        verifyActivity.finish();
                    }
                }
                break;
            }
            // Reset PIN flow. Like kind 0, it toggles only the logo and footer and keeps this
            // screen open after success.
            case 1: {
                final SingleUseValue singleUseValue3 = (SingleUseValue)p0;
                final int initialState3 = VerifyActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                final MainResponse mainResponse3 = (MainResponse)singleUseValue3.takeValue();
                if (mainResponse3 != null) {
                    final int ordinal = mainResponse3.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                final ActivityVerifyBinding binding = verifyActivity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final View panel7 = (RelativeLayout)binding.panel;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel7, "layoutLoading");
                                // Pending: the panel is shown and the logo and footer are
                                // disabled; the header is left as it is.
                                panel7.setVisibility(0);
                                binding.logo.setEnabled(false);
                                ((LinearLayout)binding.footer).setEnabled(false);
                            }
                        }
                        else {
                            final ActivityVerifyBinding binding = verifyActivity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final View panel8 = (RelativeLayout)binding.panel;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel8, "layoutLoading");
                            panel8.setVisibility(8);
                            binding.logo.setEnabled(true);
                            ((LinearLayout)binding.footer).setEnabled(true);
                            // The failure message is shown in the same kind of error dialog as the
                            // other flows.
                            final CustomDialogFragment customDialogFragment3 = new CustomDialogFragment(mainResponse3.message, notif_ERROR, null, null, null, false, 124);
                            final FragmentManager supportFragmentManager3 = verifyActivity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                            customDialogFragment3.show(supportFragmentManager3, customDialogFragment3.dialogTag);
                        }
                    }
                    else {
                        final ActivityVerifyBinding binding = verifyActivity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final View panel9 = (RelativeLayout)binding.panel;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel9, "layoutLoading");
                        panel9.setVisibility(8);
                        binding.logo.setEnabled(true);
                        ((LinearLayout)binding.footer).setEnabled(true);
                        // Unlike the other flows, success also needs non-null data. With null data
                        // the panel is hidden and the user stays on this screen with no message.
                        if (mainResponse3.data != null) {
                            final Intent intent3 = new Intent(verifyActivity, EnterOTPActivity.class);
                            // The reset PIN request and the phone number are forwarded; no email
                            // is sent in this flow.
                            intent3.putExtra("reset_pin_code", verifyActivity.resetPINRequest);
                            intent3.putExtra("key_number_msidn", verifyActivity.phoneNumber);
                            intent3.putExtra("title_code", verifyActivity.getString(StringIds.reset_pin_OTP));
                            verifyActivity.startActivity(intent3);
                        }
                    }
                }
                break;
            }
            // Login flow, used for every kind other than 0, 1 and 2. It toggles the header and
            // finishes this screen after success, as kind 2 does.
            default: {
                final SingleUseValue singleUseValue4 = (SingleUseValue)p0;
                final int initialState4 = VerifyActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                final MainResponse mainResponse4 = (MainResponse)singleUseValue4.takeValue();
                if (mainResponse4 != null) {
                    final int ordinal = mainResponse4.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                final ActivityVerifyBinding binding = verifyActivity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final View panel10 = (RelativeLayout)binding.panel;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel10, "layoutLoading");
                                // Pending: the panel is shown and the logo, header and footer are
                                // all disabled.
                                panel10.setVisibility(0);
                                binding.logo.setEnabled(false);
                                ((LinearLayout)binding.header).setEnabled(false);
                                ((LinearLayout)binding.footer).setEnabled(false);
                            }
                        }
                        else {
                            final ActivityVerifyBinding binding = verifyActivity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final View panel11 = (RelativeLayout)binding.panel;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel11, "layoutLoading");
                            // On failure all controls are re-enabled and the message is shown in
                            // an error dialog.
                            panel11.setVisibility(8);
                            binding.logo.setEnabled(true);
                            ((LinearLayout)binding.header).setEnabled(true);
                            ((LinearLayout)binding.footer).setEnabled(true);
                            final CustomDialogFragment customDialogFragment4 = new CustomDialogFragment(mainResponse4.message, notif_ERROR, null, null, null, false, 124);
                            final FragmentManager supportFragmentManager4 = verifyActivity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "supportFragmentManager");
                            customDialogFragment4.show(supportFragmentManager4, customDialogFragment4.dialogTag);
                        }
                    }
                    else {
                        final ActivityVerifyBinding binding = verifyActivity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final View panel12 = (RelativeLayout)binding.panel;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(panel12, "layoutLoading");
                        panel12.setVisibility(8);
                        binding.logo.setEnabled(true);
                        ((LinearLayout)binding.header).setEnabled(true);
                        ((LinearLayout)binding.footer).setEnabled(true);
                        final Intent intent4 = new Intent(verifyActivity, EnterOTPActivity.class);
                        // The login request travels under its own key and is also written to the
                        // debug log, as the phone number is below.
                        intent4.putExtra("key_login_request", verifyActivity.loginByOtpRequest);
                        Log.d("loginrequest", "observeLogin: " + verifyActivity.loginByOtpRequest);
                        String value;
                        // Same contact choice as the registration flow: WhatsApp or SMS sends the
                        // phone number under key_number_msidn, anything else sends the email under
                        // key_email.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(verifyActivity.via, "WHATSAPP") && !kotlin.jvm.internal.Intrinsics.areEqual(verifyActivity.via, "SMS")) {
                            value = verifyActivity.email;
                        }
                        else {
                            value = verifyActivity.phoneNumber;
                            key = "key_number_msidn";
                        }
                        intent4.putExtra(key, value);
                        Log.d("loginmsidn", "observeLogin: " + verifyActivity.phoneNumber);
                        intent4.putExtra("title_code", verifyActivity.getString(StringIds.verify_OTP));
                        verifyActivity.startActivity(intent4);
                        // This screen is finished after the OTP screen starts, so Back from there
                        // skips verification.
                        verifyActivity.finish();
                    }
                }
                break;
            }
        }
    }
}
