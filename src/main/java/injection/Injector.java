package injection;

/**
 * Marks the app-wide component as the injector of the application; HiltViewModelFactory reaches it as
 * ViewModelFactoriesEntryPoint.
 */
public interface Injector extends ViewModelFactoriesEntryPoint {
}
