/*
 * Lazily builds one AppComponent per activity and caches it for getValue. The first call builds it
 * in createComponent under the lock, and later calls return the cached instance. createComponent
 * reads the entry point from the holder made in the constructor, so it needs a ComponentActivity
 * whose Application implements ValueProvider.
 */
package injection;

import android.app.Activity;
import android.app.Application;

import app.provider.ValueProvider;
import app.res.AppComponent;
import app.res.AppComponent2;
import app.res.ScopedProviderHolder;

import app.util.Checks;

public final class ActivityComponentManager implements ValueProvider {
    public final Activity activity;

    /** lock for the component field */
    public final Object lock = new Object();

    public final ComponentHolder holder;
    public volatile AppComponent component;

    public ActivityComponentManager(Activity component) {
        this.activity = component;
        // The cast fails with ClassCastException at construction for any activity that is not an
        // androidx ComponentActivity.
        this.holder = new ComponentHolder((androidx.activity.ComponentActivity) component);
    }

    @Override
    public Object getValue() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second null check stops two threads that both saw null from each building a
        // component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = (AppComponent) createComponent();
                }
            }
        }
        return this.component;
    }

    public Object createComponent() {
        Application appCtx = this.activity.getApplication();
        if (appCtx instanceof ValueProvider) {
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) Checks.getEntryPoint(ActivityEntryPoint.class, this.holder);
            ScopedProviderHolder sph = (ScopedProviderHolder) entryPoint;

            AppComponent2 pm = sph.appComponent2;
            return new AppComponent(pm, sph.scopedProviderHolder);
        }
        // Only an instance of plain android.app.Application gets the manifest hint. Any other
        // application that does not implement ValueProvider gets a message naming its class.
        if (Application.class.equals(appCtx.getClass())) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
        }
        throw new IllegalStateException("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: " + appCtx.getClass());
    }
}
