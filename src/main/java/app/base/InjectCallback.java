/*
 * Bridges context-availability callbacks to field injection: onContextAvailable ignores the
 * context and, depending on id, casts the held activity to HiltBaseActivity (ids 0 and 1) or to
 * InjectableActivity (all other ids) and calls its inject. InjectableActivity.registerListener
 * creates these with ids 2 to 19, so its instances always take the InjectableActivity branch.
 */
package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.injection.HiltBaseActivity;

/* Runs the activity's field injection once a context becomes available. */
public final class InjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {

    /**
     * Picks the cast in onContextAvailable, so it must agree with the activity's real type, or the
     * cast throws ClassCastException.
     */
    public final int id;

    public final AppCompatActivity activity;

    public InjectCallback(AppCompatActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * The Context argument is not read, because injection takes everything it needs from the held
     * activity.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Cases 2 through 18 and default do the same thing; the id only separates the
        // HiltBaseActivity cases from the rest, and repeat calls do nothing more, since
        // InjectableActivity.inject checks its injected flag.
        switch (this.id) {
            case 0:
                ((HiltBaseActivity) this.activity).inject();
                return;
            case 1:
                ((HiltBaseActivity) this.activity).inject();
                return;
            case 2:
                ((InjectableActivity) this.activity).inject();
                return;
            case 3:
                ((InjectableActivity) this.activity).inject();
                return;
            case 4:
                ((InjectableActivity) this.activity).inject();
                return;
            case 5:
                ((InjectableActivity) this.activity).inject();
                return;
            case 6:
                ((InjectableActivity) this.activity).inject();
                return;
            case 7:
                ((InjectableActivity) this.activity).inject();
                return;
            case 8:
                ((InjectableActivity) this.activity).inject();
                return;
            case 9:
                ((InjectableActivity) this.activity).inject();
                return;
            case 10:
                ((InjectableActivity) this.activity).inject();
                return;
            case 11:
                ((InjectableActivity) this.activity).inject();
                return;
            case 12:
                ((InjectableActivity) this.activity).inject();
                return;
            case 13:
                ((InjectableActivity) this.activity).inject();
                return;
            case 14:
                ((InjectableActivity) this.activity).inject();
                return;
            case 15:
                ((InjectableActivity) this.activity).inject();
                return;
            case 16:
                ((InjectableActivity) this.activity).inject();
                return;
            case 17:
                ((InjectableActivity) this.activity).inject();
                return;
            case 18:
                ((InjectableActivity) this.activity).inject();
                return;
            default:
                ((InjectableActivity) this.activity).inject();
                return;
        }
    }
}
