package app.components;

/**
 * The activity-retained component (app.res.ScopedProviderHolder).
 */
public interface RetainedComponent {
}
