package app.datetime;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The date formats of the shipment manifest: read as dd/MM/yyyy, shown as day and short month. */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    public static DateTimeFormatter inputFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }

    public static DateTimeFormatter outputFormatter(Locale locale) {
        return DateTimeFormatter.ofPattern("dd MMM", locale);
    }
}
