package util;

import java.util.Objects;

/**
 * Another name of checks.Checks, as the profile screens' handlers import it, with the equality
 * check they also use.
 */
public final class Checks extends checks.Checks {
    /** Whether the two values are equal, two nulls included (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
