package pin;

import com.mukesh.OnOtpCompletionListener;

/** Receives a PIN or code once all its digits are entered (as an OtpView's completion listener). */
public interface PinListener extends OnOtpCompletionListener {
    void onPinEntered(String pin);

    @Override
    default void onOtpCompleted(String otp) {
        onPinEntered(otp);
    }
}
