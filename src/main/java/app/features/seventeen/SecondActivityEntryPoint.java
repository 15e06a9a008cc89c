package app.features.seventeen;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface SecondActivityEntryPoint {
}
