package listeners;

import android.view.View;

import com.welretix.ui.auth.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Receives whether a field of the password login screen is filled in (0 the number, 1 the
 * password): a filled field hides the error line.
 */
public final class AuthInputObserver implements Consumer<Object> {
    public final LoginActivity activity;
    public final int id;

    public AuthInputObserver(LoginActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void accept(Object filled) {
        if ((Boolean) filled) {
            activity.binding.errorText.setVisibility(View.GONE);
        }
    }
}
