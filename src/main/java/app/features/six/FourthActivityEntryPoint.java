package app.features.six;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface FourthActivityEntryPoint {
}
