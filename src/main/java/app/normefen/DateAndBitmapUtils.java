/*
 * Static helpers that build the date formatters used for history rows and that set or reset
 * color-space and config fields on BitmapFactory.Options before or after a decode; each formatter
 * call builds a new DateTimeFormatter.
 */
package app.normefen;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateAndBitmapUtils {
    public static DateTimeFormatter defaultDateFormatter() {
        // Two-digit day and month and a four-digit year, separated by slashes; with no locale
        // given, the default locale applies.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }

    public static DateTimeFormatter longDateFormatter(Locale locale) {
        // Spells out the full weekday and month names in the given locale.
        return DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", locale);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /** defaultDateFormatter under the name the history rows read dates with. */
    public static DateTimeFormatter inputFormatter() {
        return defaultDateFormatter();
    }

    /** longDateFormatter under the name the history rows show dates with. */
    public static DateTimeFormatter outputFormatter(Locale locale) {
        return longDateFormatter(locale);
    }
}
