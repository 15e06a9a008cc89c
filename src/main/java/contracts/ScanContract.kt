package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welretix.ui.main.scanQR.ZBarScannerActivity

/**
 * Opens the app's barcode/QR scanner (ZBarScannerActivity); the scanned text comes back as the
 * result intent's data string and is handed on as the single value read.
 */
class ScanContract : ActivityResultContract<Void?, ScanResult>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(context, ZBarScannerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult {
        val text = intent?.dataString
        return ScanResult(if (resultCode == Activity.RESULT_OK && text != null) listOf(text) else null)
    }
}
