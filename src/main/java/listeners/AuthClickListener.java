package listeners;

import android.content.Intent;
import android.view.View;

import com.welretix.ui.auth.LoginActivity;
import com.welretix.ui.auth.RegisterActivity;

/**
 * The links of the password login screen; id selects the link: 0 register (RegisterActivity),
 * 1 forgotten password (the reset-password screen).
 */
public final class AuthClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int id;

    public AuthClickListener(LoginActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                return;
            default:
                activity.openResetPassword();
        }
    }
}
