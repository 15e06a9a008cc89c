package otpinput;

import android.app.Activity;

import com.mukesh.OtpView;

import otp.OtpAutoFill;

/** OtpAutoFill under the name the OTP entry screen uses (bind is start). */
public final class OtpInputBinder extends OtpAutoFill {
    public OtpInputBinder(Activity activity, OtpView otpView) {
        super(activity, otpView);
    }

    public void bind() {
        start();
    }
}
