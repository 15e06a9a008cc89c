package adapter;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface FragmentEntryPoint {
}
