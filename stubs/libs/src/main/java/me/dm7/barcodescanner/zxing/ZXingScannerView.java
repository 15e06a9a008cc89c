/*
 * Stand-in for the barcode-scanner view library (me.dm7.barcodescanner): that library is not served
 * here. The zxing scanner view is the app's scanview.FormatScannerView.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;

import scanview.FormatScannerView;

/** The zxing-decoding scanner view. */
public class ZXingScannerView extends FormatScannerView {
    public ZXingScannerView(Context context) {
        super(context);
    }
}
