package generated;

import app.res.AppComponent;

/**
 * Another name of the fragment component (app.res.ComponentHolder); everything is in
 * app.FragmentComponentHolder.
 */
public abstract class FragmentComponentImpl extends res.FragmentComponentImpl {

    protected FragmentComponentImpl(AppComponent component) {
        super(component);
    }
}
