package checks;

/**
 * Another name of checks.Checks (checkState).
 */
public final class StateChecks extends Checks {
}
