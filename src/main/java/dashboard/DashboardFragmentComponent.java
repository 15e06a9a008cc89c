package dashboard;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface DashboardFragmentComponent {
}
