package app.features.two;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface SecondActivityEntryPoint {
}
