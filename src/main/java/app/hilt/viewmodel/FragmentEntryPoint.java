package app.hilt.viewmodel;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface FragmentEntryPoint {
}
