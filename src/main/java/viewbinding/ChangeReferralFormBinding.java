/*
 * Holds the views a caller found in activity_register_pin, together with a kind number. It looks
 * nothing up and checks nothing, so each field is exactly what the constructor received, null
 * included.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Merged view binding of activity_register_pin: ConstraintLayout root, input_pin_otp_reg, tv_title_pin, txtDesc (kind 12). */
public final class ChangeReferralFormBinding {
    public final int kind;
    public final ViewGroup rootView;
    public final View inputPinOtpReg;
    public final View tvTitlePin;
    public final View txtDesc;

    public ChangeReferralFormBinding(ViewGroup rootView, View inputPinOtpReg, View tvTitlePin, View txtDesc, int kind) {
        this.rootView = rootView;
        this.inputPinOtpReg = inputPinOtpReg;
        this.tvTitlePin = tvTitlePin;
        this.txtDesc = txtDesc;
        this.kind = kind;
    }

    public final ViewGroup getRoot() {
        return rootView;
    }
}
