package app.downline.checksubdownline;

/**
 * The activity component as one activity sees it (app.res.AppComponent, through injection.ActivityEntryPoint).
 */
public interface CheckSubDownlineComponent {
}
