package otp;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mukesh.OtpView;

/**
 * Readies a code field for input: it is marked as a one-time code field for the system's autofill
 * (so a code received by SMS can be offered), takes the focus and opens the keyboard.
 */
public class OtpAutoFill {
    public final Activity activity;
    public final OtpView otpView;

    public OtpAutoFill(Activity activity, OtpView otpView) {
        this.activity = activity;
        this.otpView = otpView;
    }

    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            otpView.setAutofillHints("smsOTPCode");
            otpView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }
        otpView.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(otpView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
