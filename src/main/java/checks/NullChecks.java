package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Another name of checks.Checks, with the names some callers use for Kotlin's null checks.
 */
public final class NullChecks extends Checks {

    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
