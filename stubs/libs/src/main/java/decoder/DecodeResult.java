/*
 * Stand-in for the barcode-scanner view library's decode result (see camera.BarScanner): that
 * library is not served here.
 */
package decoder;

/** One decoded code: its text and its format's name (e.g. "QR_CODE"). */
public class DecodeResult {
    private final String contents;
    private final String format;

    public DecodeResult(String contents, String format) {
        this.contents = contents;
        this.format = format;
    }

    public String getContents() {
        return contents;
    }

    public String getFormat() {
        return format;
    }
}
