/*
 * Stand-in for the barcode-scanner view library's code scanner view (see camera.BarScanner): that
 * library is not served here.
 */
package scannerview;

import android.content.Context;

import camera.BarScanner;

/** The QR-code scanner view. */
public class CodeScannerView extends BarScanner {
    public CodeScannerView(Context context) {
        super(context);
    }
}
