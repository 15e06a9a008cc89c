package app.provider;

/**
 * Marks the classes of the dependency graph that build components.
 */
public interface ComponentBuilder extends dagger.hilt.internal.GeneratedComponent {
}
