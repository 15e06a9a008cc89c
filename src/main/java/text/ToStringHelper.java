package text;

/**
 * The name some data classes use for app.util.ToStringHelper: ends a toString() with the last value
 * and the closing character.
 */
public final class ToStringHelper {
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return app.util.ToStringHelper.build(builder, value, end);
    }
}
