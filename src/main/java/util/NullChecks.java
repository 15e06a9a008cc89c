package util;

/**
 * The null checks under the name the top-up confirmation screens import (util.NullChecks);
 * the same calls as checks.Checks, argument order (name, value).
 */
public final class NullChecks extends checks.Checks {

    private NullChecks() {
    }
}
