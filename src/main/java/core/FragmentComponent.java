package core;

import app.res.AppComponent;

/**
 * Another name of the fragment component (app.res.ComponentHolder); everything is in
 * app.FragmentComponentHolder.
 */
public abstract class FragmentComponent extends app.FragmentComponentHolder {

    protected FragmentComponent(AppComponent component) {
        super(component);
    }
}
