/*
 * Provides a ZXing scanner view for ScanBarcodeActivity whose only change is drawing the
 * viewfinder overlay with a plain ViewFinderView.
 */
package app.spinner;

import android.content.Context;

import com.welretix.ui.injectvoucher.ScanBarcodeActivity;

public final class ScanBarcodeScannerFactory extends me.dm7.barcodescanner.zxing.ZXingScannerView {
    public ScanBarcodeScannerFactory(ScanBarcodeActivity scanBarcodeActivity) {
        super(scanBarcodeActivity);
    }

    @Override
    public final me.dm7.barcodescanner.core.IViewFinder createViewFinderView(Context context) {
        // Throws if the scanner view supplies no context.
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        return new me.dm7.barcodescanner.core.ViewFinderView(context);
    }
}
