package viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.res.AppComponent;
import app.res.ComponentHolder;
import app.util.Checks;

/**
 * The default view-model factories of the injected activities and fragments: view models the graph
 * knows (AppComponent.getViewModelFactory) are built by it, every other class by the factory the
 * activity or fragment would use on its own. The fragment and activity bases call these under
 * several names (and from several packages whose ButtonUtils are this class).
 */
public class ButtonUtils {

    protected ButtonUtils() {
    }

    /** Fragment: the fragment's arguments are the default arguments of the saved-state handle. */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        ComponentHolder fragmentComponent = (ComponentHolder) Checks.getEntryPoint(app.hilt.viewmodel.FragmentEntryPoint.class, fragment);
        return fragmentComponent.component.getViewModelFactory().createViewModelFactory(fragment, fragment.getArguments(), delegateFactory);
    }

    /** Activity: the extras of the starting intent are the default arguments. */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        AppComponent activityComponent = (AppComponent) Checks.getEntryPoint(app.hilt.viewmodel.ActivityEntryPoint.class, activity);
        Intent intent = activity.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        return activityComponent.getViewModelFactory().createViewModelFactory(activity, extras, delegateFactory);
    }

    // Other names of the two above.

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory getHiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapViewModelStore(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createStore(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapActivityViewModelStore(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return getActivityFactory(activity, delegateFactory);
    }
}
