package strings;

import kotlin.text.StringsKt;

/**
 * The string helpers under the package the checkout and print screens import (the same kotlin
 * String.replace as text.StringUtils).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Every occurrence of oldValue replaced by newValue, ignoring case when asked. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace with its default: case is not ignored. */
    public static String replaceDefault(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
