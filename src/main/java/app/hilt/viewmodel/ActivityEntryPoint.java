package app.hilt.viewmodel;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface ActivityEntryPoint {
}
