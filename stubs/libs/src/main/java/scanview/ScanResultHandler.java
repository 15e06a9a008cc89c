/*
 * Stand-in for the barcode-scanner view library's result callback (see scancore.BarScanner): that
 * library is not served here.
 */
package scanview;

import decoding.DecodeResult;

/** Receives each code the scanner view decodes. */
public interface ScanResultHandler {
    void handleResult(DecodeResult rawResult);
}
