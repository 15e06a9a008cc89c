package app.universal;

/**
 * Entry point of the activity component for UniversalActivity (nothing is injected into it; the
 * component is only cast to this type). app.res.AppComponent must implement it.
 */
public interface UniversalActivityInjector {
}
