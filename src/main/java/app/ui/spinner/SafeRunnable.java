package app.ui.spinner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.res.InjectableActivityBase;

/**
 * Registered by InjectableActivityBase.registerContextListener (through a_2.w / MediaUtils.bindObservable)
 * for the screen with the given id: once the activity has a context, its dependencies are injected.
 * Every id injects the same way; InjectableActivityBase.injectActivity picks the screen by its own id.
 */
public final class SafeRunnable implements OnContextAvailableListener {
    public final InjectableActivityBase activity;
    public final int id;

    public SafeRunnable(InjectableActivityBase activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
