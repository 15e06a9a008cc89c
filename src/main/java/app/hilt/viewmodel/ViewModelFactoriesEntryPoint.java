package app.hilt.viewmodel;

/**
 * Entry point of the view-model component (app.res.ServiceLocator implements it).
 */
public interface ViewModelFactoriesEntryPoint {
}
