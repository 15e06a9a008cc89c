package format;

import app.receipt.ReceiptUtils;

/** The name CustomDialogFragment uses for ReceiptUtils' title casing. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String toTitleCase(String text) {
        return ReceiptUtils.toTitleCase(text);
    }
}
