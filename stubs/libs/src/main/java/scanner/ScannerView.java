/*
 * Stand-in for the barcode-scanner view library's ZBar scanner view (see camera.BarScanner): that
 * library is not served here.
 */
package scanner;

import android.content.Context;

import camera.BarScanner;

/** The ZBar-decoding scanner view. */
public class ScannerView extends BarScanner {
    public ScannerView(Context context) {
        super(context);
    }
}
