/*
 * Runs a barcode scanner view inside the frame of the inflated layout and returns the decoded text
 * to the launching activity. onCreate builds the binding, reads the "dest_scan" extra and calls
 * setupScanner. setupScanner swaps in a new scanner view each time it is called. onResume rebuilds
 * the scanner, starts the camera and asks for camera permission; the permission callback either
 * restarts the scanner or finishes. handleResult packs the text, or a not-found message with
 * destination "404", into the result intent and closes the activity, while onPause stops the
 * camera.
 */
package com.welretix.ui.injectvoucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import base.BackPressCallback;

import binding.ChangeReferralFormBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.datepicker.k_2;
import com.google.zxing.BarcodeFormat;

import decoding.DecodeResult;

import java.util.NoSuchElementException;

import app.adapter.ClickDispatcher;

import scancore.BarScanner;

import app.spinner.ScanBarcodeScannerFactory;

import scanview.FormatScannerView;
import scanview.ScanResultHandler;

import app.ui.spinner.Attachable;

public final class ScanBarcodeActivity extends Attachable implements ScanResultHandler {

    public static final int DEFAULT_VALUE = 0;
    public ChangeReferralFormBinding binding;
    public ScanBarcodeScannerFactory scannerView;
    public String destination;
    public boolean scanPaused;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_scan_barcode, null, false);
        // Holds the ID of the view being looked up, so the exception at the end names the first
        // required view that was not found.
        int id;
        // The lookups are nested: each one runs only if the one before found its view, and any
        // miss falls through to the throw below.
        ImageView btnExit = (ImageView) ViewBindings.findChildViewById(view, id = ViewIds.btn_exit);
        if (btnExit != null) {
            ImageView btnFlash = (ImageView) ViewBindings.findChildViewById(view, id = ViewIds.btn_flash);
            if (btnFlash != null) {
                FrameLayout frameScanner = (FrameLayout) ViewBindings.findChildViewById(view, id = ViewIds.frame_scanner);
                if (frameScanner != null) {
                    // Argument order matters to setupScanner: the root, then the exit button as
                    // first, the flash button as second and the scanner frame as third.
                    binding = new ChangeReferralFormBinding(
                            (ConstraintLayout) view, btnExit, btnFlash,
                            frameScanner, 13);
                    this.setContentView(binding.getRoot());

                    // getStringExtra returns null when the launcher sent no "dest_scan" extra, and
                    // that value is passed back unchanged in handleResult.
                    destination = getIntent().getStringExtra("dest_scan");
                    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
                    // This first scanner view does not live long, because onResume calls
                    // setupScanner again. For example, onCreate adds view A, then onResume stops
                    // A, removes it and adds view B.
                    setupScanner();
                    return;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void handleResult(DecodeResult rawResult) {
        Intent intent = new Intent();
        if (rawResult != null) {

            String contents;
            if ((contents = rawResult.text) != null) {
                BarScanner scannerView = this.scannerView;
                if (scannerView != null) {

                    // Turns the laser off on the same view that produced the result, just before
                    // the activity finishes.
                    scannerView.setLaserEnabled(false);

                    intent.putExtra("result_scan_barcode", contents);

                    if (intent.putExtra("dest_scan", this.destination) == null) {
                        intent.putExtra("result_scan_barcode", getString(StringIds.scan_result_not_found));
                        intent.putExtra("dest_scan", "404");
                    }
                } else {

                    // Reached only if setupScanner never ran, which happens when binding is null;
                    // it throws the Kotlin uninitialized-property error naming "mScannerView".
                    Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                    throw null;
                }
            } else {
                // The decoded result has no text, so the caller gets the not-found string and
                // destination "404" instead of a barcode.
                intent.putExtra("result_scan_barcode", getString(StringIds.scan_result_not_found));
                intent.putExtra("dest_scan", "404");
            }
        } else {
            intent.putExtra("result_scan_barcode", getString(StringIds.scan_result_not_found));
            intent.putExtra("dest_scan", "404");
        }

        // -1 is Activity.RESULT_OK, so the caller gets OK for both a real scan and a not-found
        // result and must check "dest_scan" for "404" to tell them apart.
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.setupScanner();

        BarScanner scanner = this.scannerView;
        if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
        // The camera is started before the permission check, so on a first run the start and the
        // permission prompt happen together.
        scanner.startCamera();
        // Ask for the camera permission when it has not been granted yet
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            // Request code 100 must match the value checked in onRequestPermissionsResult.
            requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code go only to the superclass.
        if (requestCode == 100) {

            // Android delivers empty arrays when the request is interrupted; the activity then
            // finishes without a result.
            if ((grantResults.length == 0 ? 1 : 0) != 0) {
                this.finish();
                return;
            }

            // 0 is PackageManager.PERMISSION_GRANTED. Only the first entry is read because only
            // the camera permission is requested.
            if (grantResults[0] == 0) {
                this.setupScanner();

                BarScanner scanner = this.scannerView;
                if (scanner != null) {
                    scanner.startCamera();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                    throw null;
                }
            }

            // Duration 0 is Toast.LENGTH_SHORT. On denial the activity closes and sets no result.
            Toast.makeText(this, this.getString(StringIds.request_permission_camera), 0).show();
            this.finish();
        }
    }

    /**
     * Each call builds a new scanner view and adds it to frame_scanner, replacing the previous
     * one after stopping its camera. Nothing happens while
     * binding is null.
     */
    public final void setupScanner() {
        ChangeReferralFormBinding binding = this.binding;
        if (binding != null) {
            // The old view's camera is stopped before the view is removed, so two scanner views
            // never hold the camera at once.
            ScanBarcodeScannerFactory previous = this.scannerView;
            if (previous != null) {
                previous.stopCamera();
                ((FrameLayout) binding.third).removeView(previous);
            }
            ((ImageView) binding.first).setOnClickListener(new k_2(15, this));

            (this.scannerView = new ScanBarcodeScannerFactory(this)).setAspectTolerance(0.5F);

            FormatScannerView formatScanner = this.scannerView;
            if (formatScanner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                throw null;
            }
            // Decoding is limited to these seven one-dimensional formats; codes in any other
            // format are not reported.
            formatScanner.setFormats(CollectionsKt.listOf(new BarcodeFormat[]{
                    BarcodeFormat.CODE_39, BarcodeFormat.CODE_128, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF}));
            BarScanner barScanner = this.scannerView;
            if (barScanner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                throw null;
            }
            barScanner.setAutoFocus(true);
            formatScanner = this.scannerView;
            if (formatScanner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                throw null;
            }
            // Registers this activity, so every decode reaches handleResult.
            formatScanner.setResultHandler(this);
            ViewGroup frame = (FrameLayout) binding.third;
            ScanBarcodeScannerFactory scanner = this.scannerView;
            if (scanner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                throw null;
            }
            frame.addView(scanner);
            ((ImageView) binding.second).setOnClickListener(new ClickDispatcher(this, 14, binding));
        }
    }

    @Override
    public final void onPause() {
        // The camera is released whenever the activity leaves the foreground; onResume builds a
        // fresh scanner and starts it again.
        BarScanner scanner = this.scannerView;
        if (scanner != null) {
            scanner.stopCamera();
            super.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
    }
}
