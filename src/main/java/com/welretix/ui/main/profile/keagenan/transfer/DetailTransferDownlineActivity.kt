/*
 * Shows a confirmation screen for a transfer to a downline and sends the transfer once a PIN is
 * entered. onCreate reads the sender id and access token from SessionManager, and the name, phone,
 * amount and payment method from intent extras, then fills the views. The submit button opens an
 * EnterPinDialogFragment whose callback builds a DownlineTopUpRequest and passes it to the view
 * model. The transferResult observer then shows the outcome and closes the screen on success.
 */
package com.welretix.ui.main.profile.keagenan.transfer

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.addressbook.databinding.PanelBinding
import app.session.SessionManager
import com.bumptech.glide.Glide
import com.welretix.model.request.downline.DownlineTopUpRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailTransferDownlineActivity : app.checkout.ui.BaseActivity(20) {
    /**
     * Assigned in onCreate, so handleClick must only be called after onCreate has run.
     */
    lateinit var binding : PanelBinding

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private var senderId : String? = null
    private var authToken : String? = null
    private var nameDownline : String? = null
    private var phoneNumber : String? = null
    private var totalNominal : String? = null
    private var paymentMethod : String? = null
    lateinit var enterPinDialog: EnterPinDialogFragment

    private val viewModel: TransferDownlineViewModel by viewModels()

    companion object {
        /**
         * Click entry for the shared dispatcher (id 14): runs the submit button's handler, which
         * asks for the PIN and then sends the transfer.
         */
        @JvmStatic
        fun handleClick(activity: DetailTransferDownlineActivity) {
            activity.binding.btnSubmit.performClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Either session value may be null; the request later sends an empty string in its place.
        senderId = sharedPrefDataSource.uuid
        authToken = sharedPrefDataSource.accessToken
        nameDownline = intent.getStringExtra("name_downline_key")
        phoneNumber = intent.getStringExtra("phone_number_key")
        // The amount stays a string: it is parsed only for display and is sent unchanged.
        totalNominal = intent.getStringExtra("total_nominal_key")
        paymentMethod = intent.getStringExtra("payment_method_key")

        binding.apply {
            val imageUrl = "https://ui-avatars.com/api/?name=${Uri.encode(nameDownline)}&size=300&rounded=true&background=0A57FF&color=ffffff&bold=true"
            Glide.with(this@DetailTransferDownlineActivity).load(imageUrl).centerCrop().into(imgDownline)
            tvNameDownline.text = nameDownline
            tvPhoneDownline.text = phoneNumber
            // A missing or non-numeric amount leaves the label empty; for example, "15000" shows
            // "Rp. 15000", but "15.000" shows nothing because toIntOrNull rejects the dot.
            val amount = totalNominal?.toIntOrNull()
            val formatted = amount?.let { "Rp. $it" } ?: ""
            tvNominalTransfer.text = formatted

            btnSubmit.setOnClickListener {
                // Each click builds a new dialog, and its callback reads the field values at the
                // moment the PIN is completed.
                enterPinDialog = EnterPinDialogFragment { pin ->
                    viewModel.transferDownline(DownlineTopUpRequest(
                        senderId = senderId ?: "",
                        pinTransaction = pin,
                        userIdTarget = phoneNumber.toString(),
                        amount = totalNominal.toString(),
                        paymentMethod = paymentMethod ?: ""
                    ), authToken ?: "")
                }
                // The overridden show returns early while any instance is marked as showing, so
                // repeated taps do not stack dialogs.
                enterPinDialog?.show(supportFragmentManager, "Enter Pin Dialog")
            }
        }

        // The activity is the lifecycle owner, so results are delivered only while it is started;
        // a failure leaves the screen open with the error message.
        viewModel.transferResult.observe(this) {
            resultTF->
            resultTF.onSuccess {
                Toast.makeText(this, "Transfer berhasil", Toast.LENGTH_SHORT).show()
                finish()
            }.onFailure {
                Toast.makeText(this,"Transfer gagal : ${it.message}",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
