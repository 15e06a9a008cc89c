package pin;

import com.mukesh.OnOtpCompletionListener;

/**
 * Receives the PIN once all its digits are entered, as an OtpView's completion listener (the
 * online-store checkout's PIN step).
 */
public interface PinCompleteListener extends OnOtpCompletionListener {
    void onPinComplete(String pin);

    @Override
    default void onOtpCompleted(String otp) {
        onPinComplete(otp);
    }
}
