package app.features.twentyone;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface FirstActivityEntryPoint {
}
