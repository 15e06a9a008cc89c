package app.ui.clickactions;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface SecondFragmentEntryPoint {
}
