/*
 * Maps text typed into one password field of the registration form to a Boolean. The result is
 * true when the text differs from the other field's current text, so true means the two do not
 * match. classId 0 checks the password against the confirmation field, and any other id checks the
 * confirmation against the password field.
 */
package app.downline.click;

import android.widget.EditText;

import databinding.ActivityRegisterDownlineBinding;

public final class RegisterPasswordValidator implements io.reactivex.functions.Function {
    // Selects which password field the typed text is compared against.
    public final int classId;
    public final ActivityRegisterDownlineBinding binding;

    public RegisterPasswordValidator(ActivityRegisterDownlineBinding activityRegisterDownlineBinding, int classId) {
        this.classId = classId;
        this.binding = activityRegisterDownlineBinding;
    }

    @Override
    public final Object apply(Object obj) {
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CharSequence) obj, "password");
                // Both sides are compared as plain strings, so the check is exact and
                // case-sensitive. For example, abc against abC gives TRUE, while abc against abc
                // gives FALSE.
                return Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(obj.toString(), ((EditText) this.binding.passwordConfirmationInput).getText().toString()));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CharSequence) obj, "confirmPassword");
                return Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(obj.toString(), ((EditText) this.binding.passwordInput).getText().toString()));
        }
    }
}
