package precondition;

/**
 * Another name of checks.Checks (checkState).
 */
public final class Checks extends checks.Checks {
}
