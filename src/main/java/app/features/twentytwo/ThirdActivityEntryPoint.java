package app.features.twentytwo;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface ThirdActivityEntryPoint {
}
