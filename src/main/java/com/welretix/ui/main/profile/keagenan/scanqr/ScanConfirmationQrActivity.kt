/*
 * Shows a scanned QR payment request taken from the launching intent and submits it for payment
 * once the user enters a PIN. onCreate reads the session's uuid and access token, fills the name,
 * destination and amount labels from the "scan_qr_key" extra, and keeps the request id in scanId.
 * The next button opens a PIN dialog. Its completion callback builds a DownlineScanQrRequest from
 * uuid, scanId and the PIN and passes it, with the token, to the view model. The view model's
 * result LiveData is observed for the activity's lifecycle.
 */
package com.welretix.ui.main.profile.keagenan.scanqr

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.welretix.model.request.downline.DownlineScanQrRequest
import com.welretix.ui.main.profile.keagenan.transfer.EnterPinDialogFragment
import com.welretix.utils.attachLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.MultiLayoutBinding2
import app.session.SessionManager
import javax.inject.Inject

@AndroidEntryPoint
class ScanConfirmationQrActivity : app.checkout.ui.BaseActivity(19) {
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    lateinit var binding: MultiLayoutBinding2
    /**
     * Read once in onCreate. A null uuid or token is sent as an empty string when the request is
     * built.
     */
    private var uuid: String? = null
    private var accessToken: String? = null
    private val viewModel by viewModels<ScanQrDownlineViewModel>()
    @JvmField var enterPinDialog: EnterPinDialogFragment? = null
    /**
     * Stays null when the intent has no scan extra, and the request then carries a null id.
     */
    private var scanId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiLayoutBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        uuid = sharedPrefDataSource.uuid
        accessToken = sharedPrefDataSource.accessToken
        binding.apply {
            image.setOnClickListener(ScanConfirmationClickListener(this@ScanConfirmationQrActivity, 0))

            val result = intent.getParcelableExtra<ScanResultResponse>("scan_qr_key")
            // Without the extra, the labels keep their layout text and nothing identifies the
            // request to pay.
            if (result != null) {
                getExtraView().text = result.full_name
                getTitleView().text = result.dest
                (detailView as android.widget.TextView).text = "Rp. ${result.amount}"
                scanId = result.id
            }
            Log.d("QRRESULT", "onCreate: ${scanId}")

            btnNext.attachLifecycle(this@ScanConfirmationQrActivity)

            btnNext.setOnClickListener {
                // Each click creates a new dialog and replaces the previous reference held in
                // enterPinDialog.
                enterPinDialog = EnterPinDialogFragment(
                    onPinComplete =  { pin ->
                        viewModel.downlineScanQr(
                            DownlineScanQrRequest(uuid.orEmpty(), scanId, pin),
                            accessToken ?: ""
                        )
                    }
                )
                enterPinDialog?.show(supportFragmentManager, "EnterPinDialog")
            }
        }

        // The payment's states (loading, the server's answer) go through the hub observer.
        viewModel.result.observe(this, app.checkout.ui.ObserverDispatcher(16, this))
    }

    /** Pays the scanned request with the completed PIN (the pay button's PIN callback). */
    fun payQr(pin: String) {
        viewModel.downlineScanQr(DownlineScanQrRequest(uuid.orEmpty(), scanId, pin), accessToken ?: "")
    }

    companion object {
        /** The value the click listener reads before it runs (no flag is set). */
        const val ZERO = 0
    }
}
