package support;

/** The equality check the decompiled screens call: kotlin.jvm.internal.Intrinsics.areEqual. */
public final class Checks {
    private Checks() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
