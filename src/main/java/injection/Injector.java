package injection;

/**
 * Marks the app-wide component as the injector of the application.
 */
public interface Injector {
}
