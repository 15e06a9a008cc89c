/*
 * Gives each product-screen activity a lazily built component and fills its session-manager fields
 * from it. getValue creates the component manager on first call, and injectMembers asks that
 * component for the session manager and assigns it by reflection. The default view-model factory
 * is wrapped by the injection helper around the one AppCompatActivity supplies.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.products.ui.NavigationCallback;
import app.provider.ValueProvider;
import app.res.AppComponent;
import app.session.SessionManager;
import injection.ActivityComponentManager;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * Injected base of the product screens (id 0 PerdanaCheck ... 28 PyshicalVoucherCategory; the id only names the
 * screen). Once a context is available it fills each @Inject session-manager field of the activity from the
 * activity's component, which its component manager creates on first use.
 */
public abstract class HiltBaseActivity extends AppCompatActivity implements ValueProvider {
    public final int id;
    public final Object lock = new Object();
    /**
     * Volatile so the double-checked creation in getValue never hands another thread a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public HiltBaseActivity(int id) {
        this.id = id;
        addOnContextAvailableListener(new NavigationCallback(this, 1));
    }

    public HiltBaseActivity() {
        // Screens without an id get -1.
        this(-1);
    }

    public final void inject() {
        injectMembers();
    }

    /** Runs once per instance. */
    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        SessionManager sessionManager = ((AppComponent) getValue()).getPreferencesHelper();
        // Walks from the runtime class up to, but not including, this base, so only subclass
        // fields are filled; the type must be exactly SessionManager.
        for (Class<?> c = getClass(); c != HiltBaseActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class) && field.getType() == SessionManager.class) {
                    try {
                        field.setAccessible(true);
                        field.set(this, sessionManager);
                    } catch (IllegalAccessException e) {
                        // Rethrown unchecked because the caller cannot handle it.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getValue() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock so two racing threads still create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.getValue();
    }
}
