/*
 * Stand-in for the barcode-scanner view library (a camera preview view that decodes QR/bar codes
 * and hands each result to a ResultHandler); that library is not served here. Only the members the
 * app calls exist. There is no camera in this build's (Robolectric) environment: startCamera only
 * marks the view as scanning, and a decoded code reaches the handler through deliverResult, the
 * callback the library's decoder would call.
 */
package camera;

import android.content.Context;
import android.widget.FrameLayout;

import decoder.DecodeResult;
import scanner.ResultHandler;

/** The scanner view's base: camera start/stop, flash, auto focus and the result handler. */
public abstract class BarScanner extends FrameLayout {
    private ResultHandler resultHandler;
    private boolean cameraStarted;
    private boolean flash;
    private boolean autoFocus = true;

    public BarScanner(Context context) {
        super(context);
    }

    /** Starts the preview and decoding (here: marks the view as scanning). */
    public void startCamera() {
        cameraStarted = true;
    }

    /** Stops the preview and decoding; no result is delivered while stopped. */
    public void stopCamera() {
        cameraStarted = false;
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public boolean getFlash() {
        return flash;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * A decoded code: handed to the result handler while the camera runs (the library stops
     * scanning after a result, so the camera is stopped first).
     */
    public void deliverResult(DecodeResult result) {
        if (!cameraStarted || resultHandler == null) {
            return;
        }
        cameraStarted = false;
        resultHandler.handleResult(result);
    }
}
