package base;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back on a scanner screen closes it, as its exit button does; the caller gets no result. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;

    public BackPressCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
