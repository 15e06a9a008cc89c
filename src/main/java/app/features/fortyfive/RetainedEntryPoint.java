package app.features.fortyfive;

/**
 * Entry point of the activity-retained component, which is a RetainedComponent.
 */
public interface RetainedEntryPoint extends app.components.RetainedComponent {
}
