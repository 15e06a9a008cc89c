package app.products.contacts;

/**
 * The activity component as one activity sees it (app.res.AppComponent, through injection.ActivityEntryPoint).
 */
public interface DataPackageComponent {
}
