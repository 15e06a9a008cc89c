package app.features.twentythree;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface FirstActivityEntryPoint {
}
