package app;

import app.res.AppComponent;

/**
 * Another name of the fragment component (app.res.ComponentHolder); everything is in
 * app.FragmentComponentHolder.
 */
public abstract class FragmentComponentImpl extends generated.FragmentComponentImpl {

    protected FragmentComponentImpl(AppComponent component) {
        super(component);
    }
}
