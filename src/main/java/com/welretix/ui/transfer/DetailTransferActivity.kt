package com.welretix.ui.transfer

import app.session.getUUID
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.InjectableActivity
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.BankTransactionResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.checkout.CheckoutViewModel
import databinding.ActivityDetailTransferBinding
import javax.inject.Inject
import app.observer.ResourceObserver
import app.session.SessionManager
import transfer.DetailTransferClickListener
import extensions.formatRupiahInteger
import extensions.toTitleCase

class DetailTransferActivity : InjectableActivity(14) {

    companion object {
        const val ZERO = 0

        /** The class-initialisation marker the Java listener and observer read. */
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: ActivityDetailTransferBinding

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private val viewModel by viewModels<CheckoutViewModel>()
    /**
     * Assigning through this property also sets bankTransactionResponse, so both names refer to
     * the same object. Writing bankTransactionResponse directly does not update this property.
     */
    var bankTransaction: BankTransactionResponse? = null
        set(value) {
            field = value
            bankTransactionResponse = value
        }

    /** bankTransaction under the name the balance observer reads. */
    @JvmField
    var bankTransactionResponse: BankTransactionResponse? = null

    /** Balance minus the bill total, set by the balance observer; a transfer needs it >= 0. */
    @JvmField
    var remainingBalance: Int = ZERO
    /**
     * This is the destination code from the launching intent. If it is null, onCreate closes the
     * screen before any view is filled.
     */
    @JvmField
    var destCode: String? = null
    var count: Int = ZERO
    /**
     * The uuid and accessToken are read from the session in onCreate. Both must be non-null before
     * the buttons and views are set up.
     */
    var uuid: String? = null
    var accessToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This goes through the property setter, so the copy the balance observer reads is filled
        // at the same moment.
        bankTransaction = intent.getParcelableExtra("detail_transfer")
        destCode = intent.getStringExtra("dest_code")
        uuid = sharedPrefDataSource.getUUID()
        accessToken = sharedPrefDataSource.getAccessToken()

        val transaction = bankTransaction
        // The checks run in order. Missing intent data only closes this screen, while missing
        // session data, checked second, clears the task and opens login.
        if (transaction != null && destCode != null) {
            if (accessToken != null && uuid != null) {
                binding.btnBack.setOnClickListener(DetailTransferClickListener(this, 0))
                binding.btnTransfer.setOnClickListener(DetailTransferClickListener(this, 1))

                // Only the text before the first "||" is shown. For example, a header "A||B"
                // displays the title-cased "A".
                binding.tvHeaderTitle.text = transaction.billData?.header!!.split("||")[0].toTitleCase()
                binding.tvNoRek.text = transaction.billData!!.noRek
                binding.tvName.text = transaction.billData!!.nama
                binding.tvBank.text = transaction.billData!!.bank
                // A null tagihan, admin or total stays null through the safe call and is handed to
                // formatRupiahInteger unchanged.
                binding.tvNominalTf.text = transaction.billData!!.tagihan?.toInt().formatRupiahInteger()
                binding.tvAdminCost.text = transaction.billData!!.admin?.toInt().formatRupiahInteger()
                binding.tvTotal.text = transaction.billData!!.total?.toInt().formatRupiahInteger()
                binding.tvNews.text = transaction.billData!!.berita
                binding.tvProduct.text = transaction.dsc.toString().toTitleCase()
                binding.tvCodeProduct.text = transaction.kodeProduk
                // The lower section repeats the bank, bill and admin values next to the sheet
                // count (lembar).
                binding.tvBank2.text = transaction.billData!!.bank
                binding.tvBill.text = transaction.billData!!.tagihan?.toInt().formatRupiahInteger()
                binding.tvSheet.text = transaction.billData!!.lembar
                binding.tvMarkup.text = transaction.billData!!.admin?.toInt().formatRupiahInteger()
                // Integer division, so the per-sheet markup is truncated: admin 5000 over lembar 3
                // shows 1666. A null admin or lembar, or a lembar of 0, is formatted as a missing
                // value, as the other nullable fields are.
                val markupAdmin = transaction.billData!!.admin?.toInt()
                val markupSheets = transaction.billData!!.lembar?.toInt()
                // The zero check comes before the division because integer division by zero would
                // throw an ArithmeticException.
                binding.tvTotalMarkup.text = (if (markupAdmin != null && markupSheets != null && markupSheets != ZERO) markupAdmin / markupSheets else null).formatRupiahInteger()
                binding.tvTotalBill.text = transaction.billData!!.total?.toInt().formatRupiahInteger()
                // The request is sent before the observer is attached. The observer, tied to this
                // activity's lifecycle, is what later fills remainingBalance from the result.
                viewModel.checkBalance(ProfileRequest(uuid ?: ""), accessToken ?: "")
                viewModel.checkBalanceResult.observe(this, ResourceObserver(23, this))
            } else {
                // Session data is missing: send the user back to login
                finishAffinity()
                // finishAffinity closes this activity and the ones beneath it in the task first,
                // so pressing back from login does not return here.
                startActivity(Intent(this, LoginActivity::class.java))
            }
        } else {
            // If the transaction or destination code is missing, the screen closes without showing
            // anything or checking the balance.
            finish()
        }
    }

}
