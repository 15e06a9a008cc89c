package app.downline.click;

import android.widget.EditText;

import databinding.ActivityRegisterDownlineBinding;

/**
 * classId 0 compares the typed password with the confirmation field. Any other value compares the
 * typed confirmation with the password field.
 */
public final class RegisterPasswordValidator implements hb.b_2 {
    // Selects which password field the typed text is compared against.
    public final int classId;
    public final ActivityRegisterDownlineBinding binding;

    public RegisterPasswordValidator(ActivityRegisterDownlineBinding activityRegisterDownlineBinding, int classId) {
        this.classId = classId;
        this.binding = activityRegisterDownlineBinding;
    }

    @Override
    public final Object a(Object obj) {
        switch (classId) {
            case 0:
                c9.b_2.k("$this_apply", this.binding);
                c9.b_2.k("password", (CharSequence) obj);
                return Boolean.valueOf(!c9.b_2.b(obj.toString(), ((EditText) this.binding.passwordConfirmationInput).getText().toString()));
            default:
                c9.b_2.k("$this_apply", this.binding);
                c9.b_2.k("confirmPassword", (CharSequence) obj);
                return Boolean.valueOf(!c9.b_2.b(obj.toString(), ((EditText) this.binding.passwordInput).getText().toString()));
        }
    }
}
