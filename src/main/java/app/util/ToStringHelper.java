package app.util;

/**
 * Ends a toString() that a data class builds: appends the last value and the closing character.
 */
public final class ToStringHelper {
    public static String build(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
