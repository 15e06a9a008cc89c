/*
 * Runs member injection for an activity once its context becomes available, and the integer given
 * at construction chooses the injection method.
 */
package app.checkout.ui;

import android.content.Context;

import app.res.InjectableActivityBase;

public final class ContextCallback implements androidx.activity.contextaware.OnContextAvailableListener {

    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int type;

    public ContextCallback(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int type = this.type;
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        // Type 0 casts to InjectableActivityBase and calls injectActivity; any other value casts
        // to BaseActivity, so an activity of the wrong type fails with ClassCastException.
        switch (type) {
            case 0:
                ((InjectableActivityBase) activity).injectActivity();
                return;
            default:
                ((BaseActivity) activity).injectActivityFields();
                return;
        }
    }
}
