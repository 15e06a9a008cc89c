package listeners;

import android.content.Intent;
import android.view.View;

import com.welretix.ui.auth.LoginActivity;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.auth.RegisterActivity;

/**
 * The links of the OTP login screen; id selects the link: 0 login with a password
 * (LoginActivity), 1 register (RegisterActivity).
 */
public final class OtpClickListener implements View.OnClickListener {
    public final LoginByOtpActivity activity;
    public final int id;

    public OtpClickListener(LoginByOtpActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
        }
    }
}
