package app.history.tracking;

/**
 * The activity component as one activity sees it (app.res.AppComponent, through injection.ActivityEntryPoint).
 */
public interface TrackingOrderComponent {
}
