/*
 * Stand-in for the barcode-scanner view library's result callback (see camera.BarScanner): that
 * library is not served here.
 */
package scanner;

import decoder.DecodeResult;

/** Receives each decoded code of a scanner view. */
public interface ResultHandler {
    /** One decoded code; a handler that does not override it ignores results. */
    default void handleResult(DecodeResult result) {
    }
}
