package app;

import app.res.AppComponent;
import app.session.SessionManager;

/**
 * The fragment component (app.res.ComponentHolder), built over the host activity's component.
 * The injecting code of the fragment bases reaches it under several names (FragmentComponentImpl,
 * FragmentComponent, FragmentComponentHolder in several packages), which are all this class, and
 * reads the fragment's SessionManager through it under several getter names, all of which hand out
 * the activity component's preferences helper.
 */
public abstract class FragmentComponentHolder {

    /** The activity component this fragment component is built over. */
    public final AppComponent component;

    /** Other names under which the injecting code reaches this component's bindings. */
    public final FragmentComponentHolder singletonComponent = this;
    public final FragmentComponentHolder appComponent = this;

    protected FragmentComponentHolder(AppComponent component) {
        this.component = component;
    }

    public final SessionManager sharedPrefDataSource() {
        return component.getPreferencesHelper();
    }

    public final SessionManager getSharedPrefDataSource() {
        return sharedPrefDataSource();
    }

    public final SessionManager getSharedPref() {
        return sharedPrefDataSource();
    }

    public final SessionManager provideDataSource() {
        return sharedPrefDataSource();
    }

    public final SessionManager getSessionManager() {
        return sharedPrefDataSource();
    }
}
