package res;

import app.res.AppComponent;

/**
 * Another name of the fragment component (app.res.ComponentHolder); everything is in
 * app.FragmentComponentHolder.
 */
public abstract class FragmentComponentImpl extends app.FragmentComponent {

    protected FragmentComponentImpl(AppComponent component) {
        super(component);
    }
}
