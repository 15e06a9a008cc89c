package app.res;

import app.session.SessionManager;

/**
 * The activity component as InjectableActivityBase reads it (app.res.AppComponent).
 */
public interface ActivityComponentImpl {
    SessionManager injectedDependency();
}
