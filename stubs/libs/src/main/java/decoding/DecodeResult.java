/*
 * Stand-in for the barcode-scanner view library (a camera preview view that decodes bar codes with
 * zxing and hands each result to a handler): that library is not served here. This is the decoded
 * code as the library hands it over: zxing's Result, with its text readable as a field.
 */
package decoding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * One decoded code. zxing's Result is final, so this holds the library's Result and its text
 * (readable as a field) instead of extending it.
 */
public class DecodeResult {
    /** The decoded text (getText()). */
    public final String text;

    /** zxing's decoding of the code. */
    public final Result result;

    public DecodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(new Result(text, rawBytes, resultPoints, format));
    }

    public DecodeResult(Result result) {
        this.result = result;
        this.text = result.getText();
    }

    public String getText() {
        return text;
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public ResultPoint[] getResultPoints() {
        return result.getResultPoints();
    }

    public BarcodeFormat getBarcodeFormat() {
        return result.getBarcodeFormat();
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
