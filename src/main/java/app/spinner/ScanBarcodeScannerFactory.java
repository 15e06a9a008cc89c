package app.spinner;

import android.content.Context;

import com.welretix.ui.injectvoucher.ScanBarcodeActivity;

public final class ScanBarcodeScannerFactory extends oc.b_2 {
    public ScanBarcodeScannerFactory(ScanBarcodeActivity scanBarcodeActivity) {
        super(scanBarcodeActivity);
    }

    @Override
    public final mc.f_2 a(Context context) {
        c9.b_2.f(context);
        return new c7.a_2(context);
    }
}
