package app.features.thirtyseven;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface SecondActivityEntryPoint {
}
