/*
 * Binds layout/activity_register_downline. bind requires four views: the phone field, both
 * password fields and the btn_daftar_reg button. It throws NullPointerException naming the first
 * one missing. The constructor then fills the aliases the screen uses. Four of them are further
 * findViewById lookups that may return null. The rest point at the same objects as the required
 * fields, so a change made through one name shows under every name of that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** View binding for layout activity_register_downline, written in the shape view binding generates. */
public final class ActivityRegisterDownlineBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.EditText phoneNumberInput;

    @NonNull
    public final android.widget.EditText passwordInput;

    @NonNull
    public final android.widget.EditText passwordConfirmationInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDaftarReg;

    // The views under the names the registration screen and its handlers read: the back arrow
    // (closeImage), the phone, name, address and owner fields, the two password fields, and the
    // register button.
    public final android.widget.ImageView closeImage;
    public final android.widget.EditText passwordAgreementLayout;
    public final android.widget.EditText companyLayout;
    public final android.widget.EditText backButton;
    public final android.widget.EditText denyButton;
    public final android.widget.EditText footerLayout;
    public final android.widget.EditText passwordVerificationLayout;
    public final androidx.appcompat.widget.AppCompatButton btnRegisterDownline;
    /** The register button under the name the form's validity handler (ViewEventListener 7) enables. */
    public final androidx.appcompat.widget.AppCompatButton agreeButton;

    /**
     * Private, so instances come only from bind, which has already checked the four parameters for
     * null.
     */
    private ActivityRegisterDownlineBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.EditText phoneNumberInput, @NonNull android.widget.EditText passwordInput, @NonNull android.widget.EditText passwordConfirmationInput, @NonNull androidx.appcompat.widget.AppCompatButton btnDaftarReg) {
        this.rootView = rootView;
        this.phoneNumberInput = phoneNumberInput;
        this.passwordInput = passwordInput;
        this.passwordConfirmationInput = passwordConfirmationInput;
        this.btnDaftarReg = btnDaftarReg;
        // Optional lookups: btnBack, edt_name_reg, edt_address_changeprofile and edt_owner_name
        // are not checked, so closeImage, companyLayout, backButton and denyButton are null if the
        // layout lacks them.
        this.closeImage = rootView.findViewById(R.id.btnBack);
        // Aliases, not lookups: passwordAgreementLayout is phoneNumberInput, footerLayout is
        // passwordInput and passwordVerificationLayout is passwordConfirmationInput.
        this.passwordAgreementLayout = phoneNumberInput;
        this.companyLayout = rootView.findViewById(R.id.edt_name_reg);
        this.backButton = rootView.findViewById(R.id.edt_address_changeprofile);
        this.denyButton = rootView.findViewById(R.id.edt_owner_name);
        this.footerLayout = passwordInput;
        this.passwordVerificationLayout = passwordConfirmationInput;
        // btnDaftarReg, btnRegisterDownline and agreeButton all hold one button, so enabling it
        // through agreeButton enables the button the other two names refer to.
        this.btnRegisterDownline = btnDaftarReg;
        this.agreeButton = btnDaftarReg;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterDownlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterDownlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; if attachToParent is true the parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_register_downline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterDownlineBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one is
            // reported, with edt_msidn_reg checked before the password fields.
            id = R.id.edt_msidn_reg;
            android.widget.EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.edt_password_reg;
            android.widget.EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.edt_password_validate_reg;
            android.widget.EditText passwordConfirmationInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirmationInput == null) {
                break missingId;
            }

            id = R.id.btn_daftar_reg;
            androidx.appcompat.widget.AppCompatButton btnDaftarReg = ViewBindings.findChildViewById(rootView, id);
            if (btnDaftarReg == null) {
                break missingId;
            }

            return new ActivityRegisterDownlineBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, phoneNumberInput, passwordInput, passwordConfirmationInput, btnDaftarReg);
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
