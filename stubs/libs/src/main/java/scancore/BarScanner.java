/*
 * Stand-in for the barcode-scanner view library (me.dm7.barcodescanner's BarcodeScannerView, under
 * the name the app uses): that library is not served here. There is no camera in this build's
 * (Robolectric) environment: startCamera only marks the view as scanning; preview frames reach the
 * decoder through FormatScannerView.decodeFrame, which the camera preview callback would call.
 */
package scancore;

import android.content.Context;
import android.widget.FrameLayout;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;

/** The scanner view's base: camera start/stop, flash, auto focus, the view finder and its laser. */
public abstract class BarScanner extends FrameLayout {
    private boolean cameraStarted;
    private boolean autoFocus = true;
    private boolean flash;
    private float aspectTolerance = 0.1f;
    private IViewFinder viewFinder;

    public BarScanner(Context context) {
        super(context);
    }

    /** The overlay drawn over the preview; subclasses may supply their own. */
    public IViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context);
    }

    /** Starts the preview and decoding (here: marks the view as scanning) and shows the view finder. */
    public void startCamera() {
        if (viewFinder == null) {
            viewFinder = createViewFinderView(getContext());
            if (viewFinder instanceof android.view.View) {
                addView((android.view.View) viewFinder);
            }
        }
        cameraStarted = true;
    }

    /** Stops the preview and decoding; no result is delivered while stopped. */
    public void stopCamera() {
        cameraStarted = false;
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    /** The torch while the preview runs (no camera here: the setting is kept). */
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

    /** How far the preview size's aspect ratio may differ from the view's when one is chosen. */
    public void setAspectTolerance(float aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    public float getAspectTolerance() {
        return aspectTolerance;
    }

    public void setLaserEnabled(boolean enabled) {
        if (viewFinder != null) {
            viewFinder.setLaserEnabled(enabled);
        }
    }
}
