/*
 * Runs a full-screen camera code scanner and returns the decoded text to the screen that opened
 * it. onCreate makes a ScannerView the whole content. onResume registers this activity as the
 * result handler and starts the camera, and onPause stops it. onStart also starts the camera and
 * requests camera permission with request code 100 when it is missing. The permission callback
 * closes the screen with a toast on denial or starts the camera on grant, and handleResult
 * finishes with the decoded contents.
 */
package com.welretix.ui.main.scanQR;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import app.ui.spinner.Attachable;

import camera.BarScanner;

import scanner.ResultHandler;
import scanner.ScannerView;

import kotlin.jvm.internal.Intrinsics;

public final class ZBarScannerActivity extends Attachable implements ResultHandler {
    /**
     * Created in onCreate; every later lifecycle method throws an uninitialized-property exception
     * if it is still null.
     */
    public ScannerView mBarScanner;

    @Override
    public final void onStart() {
        BarScanner scanner = mBarScanner;
        if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBarScanner");
            throw null;
        }
        // The camera is started before the permission check; when permission is granted
        // afterwards, the result callback starts it again.
        scanner.startCamera();

        if(checkSelfPermission(Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            // Request code 100 must match the value tested in onRequestPermissionsResult.
            requestPermissions(new String[]{ Manifest.permission.CAMERA},100);
        }

        super.onStart();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        mBarScanner = new ScannerView(this);   // Programmatically initialize the ScannerView
        setContentView(mBarScanner);           // Set the scanner view as the content view
    }

    @Override
    public final void onPause() {
        super.onPause();
        BarScanner scanner = mBarScanner;
        if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBarScanner");
            throw null;
        }
        scanner.stopCamera();          // Stop camera on pause
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScannerView view = mBarScanner;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBarScanner");
            throw null;
        }
        // The handler is registered on each resume, before the camera starts, so decoded results
        // reach handleResult.
        view.setResultHandler(this); // Register ourselves as a handler for scan results.
        BarScanner scanner = mBarScanner;
        if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBarScanner");
            throw null;
        }
        scanner.startCamera();         // Start camera on resume
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == 100){
            // An empty result means the request was cancelled, treat it as denied
            if(grantResults.length == 0 || grantResults[0]!=PackageManager.PERMISSION_GRANTED){
                // The toast asks the user to grant camera permission, which the QR feature needs.
                Toast.makeText(this, "Terima izin kamera untuk menggunakan QR Code", Toast.LENGTH_SHORT).show();
                // No result is set before finishing, so the caller receives RESULT_CANCELED.
                finish();
            }else{
                BarScanner scanner = mBarScanner;
                if (scanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBarScanner");
                    throw null;
                }
                scanner.startCamera();
            }
        }
    }

    /**
     * The decoded code goes back to the screen that opened the scanner, under the key its result
     * callback reads (result_scanner_key), and the scanner closes.
     */
    @Override
    public final void handleResult(decoder.DecodeResult result) {
        setResult(RESULT_OK, new android.content.Intent().putExtra("result_scanner_key", result.getContents()));
        finish();
    }
}
