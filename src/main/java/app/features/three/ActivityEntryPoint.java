package app.features.three;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface ActivityEntryPoint {
}
