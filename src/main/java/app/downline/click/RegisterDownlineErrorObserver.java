/*
 * Shows or clears a validation error on one input of the downline registration screen each time an
 * Rx stream emits a Boolean. The fixed classId picks the field: 0 is the phone number, 1 the
 * password, and any other id the password confirmation. True sets the field's error text from a
 * string resource. False passes null, which removes the error.
 */
package app.downline.click;

import android.widget.EditText;

import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity;

import databinding.ActivityRegisterDownlineBinding;
import app.res.StringIds;

public final class RegisterDownlineErrorObserver implements io.reactivex.functions.Consumer {
    // Selects which input field this shared observer flags.
    public final int classId;
    /**
     * Activity whose binding and string resources are read on every call.
     */
    public final RegisterDownlineActivity activity;

    public RegisterDownlineErrorObserver(RegisterDownlineActivity registerDownlineActivity, int classId) {
        this.classId = classId;
        this.activity = registerDownlineActivity;
    }

    @Override
    public final void accept(Object obj) {
        ActivityRegisterDownlineBinding binding;
        String str = null;
        RegisterDownlineActivity registerDownlineActivity = this.activity;
        switch (classId) {
            case 0: {
                // The value must be a non-null Boolean. Another type throws ClassCastException,
                // and null fails the not-null check two lines below before unboxing.
                Boolean bool = (Boolean) obj;
                int defaultCode = RegisterDownlineActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerDownlineActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                binding = registerDownlineActivity.binding;
                // Reads the binding on each call rather than keeping it. A binding that is null at
                // that moment skips the update without error.
                EditText editText = binding != null ? (EditText) binding.phoneNumberInput : null;
                if (editText != null) {
                    // str stays null, so the false case calls setError(null), which removes any
                    // shown error text and icon from the field.
                    editText.setError(booleanValue ? registerDownlineActivity.getString(StringIds.phone_number_not_valid) : str);
                }
                return;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj;
                int defaultCode = RegisterDownlineActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerDownlineActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "it");
                boolean booleanValue2 = bool2.booleanValue();
                binding = registerDownlineActivity.binding;
                // Same pattern as the phone case, but aimed at the password input with the
                // invalid-password message.
                EditText editText2 = binding != null ? (EditText) binding.passwordInput : null;
                if (editText2 != null) {
                    editText2.setError(booleanValue2 ? registerDownlineActivity.getString(StringIds.password_not_valid) : str);
                }
                return;
            }
            default: {
                Boolean bool3 = (Boolean) obj;
                int defaultCode = RegisterDownlineActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerDownlineActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool3, "it");
                boolean booleanValue3 = bool3.booleanValue();
                binding = registerDownlineActivity.binding;
                // Any id other than 0 or 1 ends here and flags the confirmation input with the
                // not-same message.
                EditText editText3 = binding != null ? (EditText) binding.passwordConfirmationInput : null;
                if (editText3 != null) {
                    editText3.setError(booleanValue3 ? registerDownlineActivity.getString(StringIds.password_confirmation_not_same) : str);
                }
                return;
            }
        }
    }
}
