package app.res;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface ActivityComponentContract extends ActivityComponentImpl {
}
