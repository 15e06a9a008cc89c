package app.features.thirtyone;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface ThirdActivityEntryPoint {
}
