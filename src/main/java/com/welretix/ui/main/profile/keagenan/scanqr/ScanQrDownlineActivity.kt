package com.welretix.ui.main.profile.keagenan.scanqr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import app.res.StringIds
import app.ui.spinner.Attachable
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.zxing.BarcodeFormat
import com.welretix.databinding.ActivityScanQrBinding
import decoding.DecodeResult
import scanview.FormatScannerView
import scanview.ScanResultHandler

/**
 * Scans a downline's balance-request QR code. The code carries the request as JSON (the fields of
 * ScanResultResponse); it is handed to ScanConfirmationQrActivity under "scan_qr_key", where the
 * payment is confirmed with the PIN. A code that is not such a request is reported and scanning
 * goes on.
 */
class ScanQrDownlineActivity : Attachable(), ScanResultHandler {

    private lateinit var binding: ActivityScanQrBinding
    private var scannerView: FormatScannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupScanner()
    }

    override fun onResume() {
        super.onResume()
        scannerView?.startCamera()
        // Request code 100 must match the check in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
        }
    }

    override fun onPause() {
        scannerView?.stopCamera()
        super.onPause()
    }

    private fun setupScanner() {
        binding.frameScanner.removeAllViews()
        val scanner = FormatScannerView(this)
        scanner.setFormats(listOf(BarcodeFormat.QR_CODE))
        scanner.setAutoFocus(true)
        scanner.setResultHandler(this)
        binding.frameScanner.addView(scanner)
        scannerView = scanner
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Without the camera there is nothing to scan: the screen closes.
                Toast.makeText(this, getString(StringIds.request_permission_camera), Toast.LENGTH_SHORT).show()
                finish()
            } else {
                setupScanner()
                scannerView?.startCamera()
            }
        }
    }

    override fun handleResult(rawResult: DecodeResult) {
        val request = try {
            Gson().fromJson(rawResult.text, ScanResultResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        if (request == null) {
            Toast.makeText(this, getString(StringIds.scan_result_not_found), Toast.LENGTH_SHORT).show()
            // The scanner stops after each code; scanning resumes for the next one.
            scannerView?.startCamera()
            return
        }
        startActivity(Intent(this, ScanConfirmationQrActivity::class.java).putExtra("scan_qr_key", request))
        finish()
    }
}
