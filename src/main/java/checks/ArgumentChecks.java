package checks;

import androidx.core.util.Preconditions;

/** Argument check with the message first, as the adapter code calls it; throws IllegalArgumentException when false. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
