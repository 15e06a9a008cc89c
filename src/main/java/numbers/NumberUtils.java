package numbers;

import kotlin.text.StringsKt;

/** Number parsing for amounts that arrive as text from the API. */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The amount as a Double, or null when the text is null or not a number. */
    public static Double parseNumber(String text) {
        return text == null ? null : StringsKt.toDoubleOrNull(text);
    }
}
