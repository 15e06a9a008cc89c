/*
 * Stand-in for the barcode-scanner view library (a camera preview view that decodes bar codes with
 * zxing and hands each result to a handler): that library is not served here. This is the decoded
 * code as the library hands it over: zxing's Result, with its text readable as a field.
 */
package decoding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/** One decoded code. */
public class DecodeResult extends Result {
    /** The decoded text (getText()). */
    public final String text;

    public DecodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        super(text, rawBytes, resultPoints, format);
        this.text = text;
    }

    public DecodeResult(Result result) {
        this(result.getText(), result.getRawBytes(), result.getResultPoints(), result.getBarcodeFormat());
    }
}
