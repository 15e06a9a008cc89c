package app.resetpin;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface FourthActivityEntryPoint {
}
