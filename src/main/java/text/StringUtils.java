package text;

import kotlin.text.StringsKt;

/** String helpers under the names the screens call (kotlin's String.replace). */
public final class StringUtils {

    private StringUtils() {
    }

    /** Every occurrence of oldValue replaced by newValue, ignoring case when asked. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** The same replacement, as the package durations use it ("30 Days" to "30 Hari"). */
    public static String replaceWords(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace with its default: case is not ignored. */
    public static String replaceDefault(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
