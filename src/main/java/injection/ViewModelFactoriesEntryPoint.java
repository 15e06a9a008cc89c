package injection;

/**
 * Entry point through which HiltViewModelFactory reaches the app-wide component.
 */
public interface ViewModelFactoriesEntryPoint {
}
