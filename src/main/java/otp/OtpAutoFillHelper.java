package otp;

import android.app.Activity;

import com.mukesh.OtpView;

/** OtpAutoFill under the name the PIN registration screen uses (attach is start). */
public final class OtpAutoFillHelper extends OtpAutoFill {
    public OtpAutoFillHelper(Activity activity, OtpView otpView) {
        super(activity, otpView);
    }

    public void attach() {
        start();
    }
}
