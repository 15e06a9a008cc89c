package injection;

/**
 * The retained component builds activity components (ActivityComponentManager looks it up as ActivityEntryPoint).
 */
public interface FirstRetainedEntryPoint extends ActivityEntryPoint {
}
