package app.features.twentyseven;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface FirstFragmentEntryPoint {
}
