package app.checkout.ui;

/**
 * Entry point of the activity component (app.res.AppComponent implements it).
 */
public interface FourthActivityEntryPoint {
}
