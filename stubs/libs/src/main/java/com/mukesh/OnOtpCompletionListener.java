// Stand-in for OtpView by mukesh (not served by the registry here): told the full code.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
