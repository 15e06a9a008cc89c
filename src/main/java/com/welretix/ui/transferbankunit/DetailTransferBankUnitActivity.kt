/*
 * Shows a bank-transfer confirmation built from the intent's transaction response, destination
 * code, quantity and description, plus the stored uuid and access token. If the transaction or
 * destination code is missing, the screen closes. If a credential is missing, it routes to
 * LoginActivity instead. Otherwise it totals quantity plus admin fee, fills the summary views,
 * attaches back and transfer listeners, and requests the balance, whose result a ResourceObserver
 * receives with this activity. The totalAmount setter mirrors every assignment into totalPayment
 * for Java readers.
 */
package com.welretix.ui.transferbankunit

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.InjectableActivity
import com.welretix.R
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.BankTransactionResponse
import java.security.SecureRandom
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.checkout.CheckoutViewModel
import databinding.DetailTransferBankUnitBinding
import javax.inject.Inject
import app.observer.ResourceObserver
import app.receipt.ReceiptUtils
import app.session.SessionManager
import transferbank.DetailTransferBankClickListener

class DetailTransferBankUnitActivity : InjectableActivity(16) {

    /**
     * Exposed as a nullable Java field so listeners can read it; it is non-null once onCreate has
     * bound the layout.
     */
    @JvmField
    var binding: DetailTransferBankUnitBinding? = null
    val checkoutViewModel: CheckoutViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var transactionResponse: BankTransactionResponse? = null
    var quantity: String? = null
    var destCode: String? = null
    var description: String? = null
    var accessToken: String? = null
    var customerId: String? = null
    var referenceNumber: String? = null
    /**
     * Assigning totalAmount also copies the value into totalPayment, but writing totalPayment
     * directly leaves totalAmount unchanged.
     */
    var totalAmount: Int? = null
        set(value) {
            field = value
            totalPayment = value
        }
    var state: Int = 0

    /** Balance minus the total payment, set by the balance observer; a transfer needs it >= 0. */
    @JvmField
    var remainingBalance: Int = 0

    /** totalAmount under the name the balance observer reads. */
    @JvmField
    var totalPayment: Int? = null

    companion object {
        /** The class-initialisation marker the Java observer reads. */
        const val initialValue = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myView = layoutInflater.inflate(R.layout.activity_detail_transfer_bank_unit, null, false)
        binding = DetailTransferBankUnitBinding.bind(myView)
        setContentView(myView)

        transactionResponse = intent.getParcelableExtra<BankTransactionResponse>("detail_transfer")
        destCode = intent.getStringExtra("dest_code")
        customerId = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        quantity = intent.getStringExtra("qty_key")
        // Removes the decimal point from a random double in [0, 1), e.g. 0.4821 becomes "04821".
        referenceNumber = SecureRandom().nextDouble().toString().replace(".", "")
        description = intent.getStringExtra("description_key")

        // Both checks use if/else because finish() and finishAffinity() return normally, and
        // without the else the remaining setup would still run.
        if (transactionResponse == null || destCode == null) {
            finish()
        }else{
            if (accessToken == null || customerId == null) {
                finishAffinity()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }else{
                binding?.let { binding ->
                    val paymentQty = if (quantity != null) {
                        quantity!!.toInt() + (transactionResponse?.billData?.admin?.toInt() ?: 0)
                    } else {
                        null
                    }
                    totalAmount = paymentQty

                    binding.btnBack.setOnClickListener(DetailTransferBankClickListener(this, 0))
                    binding.btnTransfer.setOnClickListener(DetailTransferBankClickListener(this, 1))
                    // Keeps only the text before the first "||", e.g. "TRANSFER BANK||X" becomes
                    // "TRANSFER BANK" before title-casing. The !! throws if billData or header is
                    // null.
                    binding.tvHeaderTitle.text = ReceiptUtils.toTitleCase(
                        transactionResponse?.billData?.header!!.split("||")[0]
                    )
                    binding.tvNoRek.text = transactionResponse?.billData?.noRek
                    binding.tvName.text = transactionResponse?.billData?.nama
                    binding.tvBank.text = transactionResponse?.billData?.bank
                    binding.tvNominalTf.text = ReceiptUtils.formatRupiahInteger(quantity?.toInt())
                    binding.tvAdminCost.text = ReceiptUtils.formatRupiahInteger(transactionResponse?.billData?.admin?.toInt())
                    // The same total is also written to tvTotalBill further down.
                    binding.tvTotal.text = ReceiptUtils.formatRupiahInteger(totalAmount)
                    binding.tvProduct.text = ReceiptUtils.toTitleCase(transactionResponse?.dsc.toString())
                    binding.tvCodeProduct.text = "BANKUNIT1"
                    binding.tvBank2.text = transactionResponse?.billData?.bank
                    binding.tvTotalBill.text = ReceiptUtils.formatRupiahInteger(totalAmount)
                }

                // Both values are non-null on this branch, so the empty-string fallbacks only
                // satisfy the types.
                checkoutViewModel.checkBalance(ProfileRequest(customerId ?: ""), accessToken ?: "")
                checkoutViewModel.checkBalanceResult.observe(this, ResourceObserver(25, this))

            }
        }

    }
}
