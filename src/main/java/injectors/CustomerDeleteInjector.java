package injectors;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface CustomerDeleteInjector {
}
