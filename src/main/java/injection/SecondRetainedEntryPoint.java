package injection;

/**
 * The retained component holds the view-model keys (HiltViewModel looks it up as ViewModelEntryPoint).
 */
public interface SecondRetainedEntryPoint extends ViewModelEntryPoint {
}
