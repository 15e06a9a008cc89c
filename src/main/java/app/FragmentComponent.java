package app;

import app.res.AppComponent;

/**
 * Another name of the fragment component (app.res.ComponentHolder); everything is in
 * app.FragmentComponentHolder.
 */
public abstract class FragmentComponent extends generated.FragmentComponent {

    protected FragmentComponent(AppComponent component) {
        super(component);
    }
}
