package app.checkout.observers.checks;

/**
 * The null checks of the checkout observers. Their calls name the checked value and its
 * description in either order, so each check takes the pair as it comes and fails when either is
 * null (a description is a literal, never null): the failure is the one Kotlin's own checks give.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: "
                    + (first instanceof String ? first : second));
        }
    }

    public static void checkNotNullExpressionValue(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException((first instanceof String ? first : second) + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
