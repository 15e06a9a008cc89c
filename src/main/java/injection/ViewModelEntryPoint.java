package injection;

/**
 * Entry point through which HiltViewModel reaches the retained component's key holder.
 */
public interface ViewModelEntryPoint {
}
