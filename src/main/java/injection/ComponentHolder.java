package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.provider.ValueProvider;
import app.res.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Creates and keeps one component for its owner, in one of two roles:
 * <ul>
 * <li>over a fragment: the fragment component (app.res.ComponentHolder), built on first use over
 * the host activity's component (app.res.AppComponent, which the activity hands out as a
 * ValueProvider);</li>
 * <li>over an activity: the activity-retained component (app.res.ScopedProviderHolder), kept in a
 * HiltViewModel of the activity's view-model store so that it outlives configuration changes.
 * ActivityComponentManager builds the activity component over it.</li>
 * </ul>
 */
public class ComponentHolder implements ValueProvider, GeneratedComponentManager<Object> {

    public final Fragment fragment;
    public final ComponentActivity activity;

    /** lock for the component field */
    public final Object lock = new Object();

    /** volatile so that the unlocked check never sees a partly built component. */
    public volatile Object component;

    /** Fragment role. */
    public ComponentHolder(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    /** Activity-retained role. */
    public ComponentHolder(ComponentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public final Object getValue() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.fragment != null ? createFragmentComponent() : createRetainedComponent();
                }
            }
        }
        return this.component;
    }

    /** Other names of getValue. */
    public final Object getComponent() {
        return getValue();
    }

    @Override
    public final Object generatedComponent() {
        return getValue();
    }

    public final Object createFragmentComponent() {
        Object host = this.fragment.getHost();
        Preconditions.checkNotNull(host, "Hilt Fragments must be attached before creating the component.");
        // The InjectableActivity(id) screens hand out their component as a GeneratedComponentManager.
        Preconditions.checkState(host instanceof ValueProvider || host instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", host.getClass());
        AppComponent activityComponent = (AppComponent) (host instanceof ValueProvider
                ? ((ValueProvider) host).getValue() : ((GeneratedComponentManager<?>) host).generatedComponent());
        return new app.res.ComponentHolder(activityComponent);
    }

    /**
     * The HiltViewModel is kept in the activity's view-model store, so the same retained component
     * comes back after the activity is recreated.
     */
    public final Object createRetainedComponent() {
        ViewModelProvider provider = new ViewModelProvider(this.activity, new HiltViewModelFactory(this.activity));
        return provider.get(HiltViewModel.class).component;
    }

    /**
     * The activity a context belongs to: context wrappers are unwrapped until an activity (or a
     * context that wraps nothing) is reached.
     */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Other names of findActivity. */
    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context getBaseContext(Context context) {
        return findActivity(context);
    }

    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    /** The context a fragment of the app hands out: its own wrapper of the base context. */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new LayoutInflaterContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return new LayoutInflaterContextWrapper(baseInflater, fragment);
    }
}
