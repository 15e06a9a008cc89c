/*
 * Shows a code scanner inside the layout's frame, asks for camera permission and, on any decoded
 * result, shows a coming-soon dialog and then closes. setupScanner builds a CodeScannerView, makes
 * this activity its result handler and adds it to frameScanner. onStart and onStop start and stop
 * its camera. On a permission grant the view is rebuilt and restarted; on a refusal the activity
 * finishes. setupScanner must run in onCreate before onStart touches the lateinit scannerView.
 */
package com.welretix.ui.main.scanQR

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.spinner.Attachable
import com.welretix.databinding.ActivityScanQrBinding
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import decoder.DecodeResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scanner.ResultHandler
import scannerview.CodeScannerView

class ScanQRActivity : app.injection.HiltBaseActivity(), ResultHandler {

    private lateinit var binding: ActivityScanQrBinding
    /**
     * Replaced each time setupScanner runs, so code must read this field again rather than keep an
     * older reference.
     */
    lateinit var scannerView: CodeScannerView


    @JvmField var cameraReady = false

    companion object {
        const val RESULT_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupScanner()
    }

    override fun onStart() {
        // Paired with stopCamera in onStop, so the camera runs only while the activity is started.
        scannerView.startCamera()

        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is the one onRequestPermissionsResult checks.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
        }
        super.onStart()
    }

    override fun onStop() {
        scannerView.stopCamera()
        super.onStop()
    }

    private fun setupScanner() {
        scannerView = CodeScannerView(this)
        scannerView.apply {
            setAutoFocus(true)
            setResultHandler(this@ScanQRActivity)
        }

        val cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        binding.frameScanner.addView(scannerView)

        binding.btnFlash.setOnClickListener(app.checkout.ui.ClickDispatcher(16, this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // An empty grantResults, as from an interrupted request, counts as a refusal.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "Terima izin kamera untuk menggunakan QR Code",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            } else {
                // This removes the previous CodeScannerView, builds a new one and adds it to
                // frameScanner before the camera is started.
                scannerView.stopCamera()
                binding.frameScanner.removeView(scannerView)
                setupScanner()
                scannerView.startCamera()
            }
        }
    }

    override fun handleResult(result: DecodeResult) {
        val dialog = CustomDialogFragment("Coming Soon, Produk ini sedang dalam tahap pengembangan", NotifType.NOTIF_COMING_SOON)
        // The dialog is the same for every scan, because the decoded result is never read.
        dialog.show(supportFragmentManager, dialog.TAG)

        lifecycleScope.launch {
            // The delay runs for 2200 ms in lifecycleScope, so if the activity is destroyed first
            // the coroutine is cancelled and finish is not reached.
            delay(2200)
            finish()
        }

    }
}
