package com.welretix.ui.products.eWallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.welretix.databinding.ActivityEwalletBinding
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ItemCategoryProduct
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.products.ui.EWalletAdapter
import app.session.SessionManager
import javax.inject.Inject

@AndroidEntryPoint
class EWalletActivity : app.checkout.ui.BaseActivity(28) {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    lateinit var binding: ActivityEwalletBinding

    /** The operators found in the product list, shown by the operator spinner. */
    var operatorAdapter: app.products.ui.EWalletAdapter? = null
    private val viewModel: VoucherViewModel by viewModels()

    /** The view model the scanner result is published to (CallbackDispatcher). */
    fun scannerViewModel(): VoucherViewModel = viewModel
    @JvmField var selectedCategory: ItemCategoryProduct? = null

    // ✅ Define the ActivityResultLauncher
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The scan result comes back as the returned intent's data string. A cancelled
                // scan leaves the customer ID field unchanged.
                binding.edtCustomerId.setText(result.data?.dataString)
            }
        }
    /** The scan launcher under the name the buttons' listener starts the scanner with. */
    @JvmField
    val scannerLauncher: ActivityResultLauncher<Intent> = resultLauncher
    @JvmField
    var pendingValue: String? = null
    private var customerId: String? = null
    private var accessToken: String? = null
    private lateinit var adapter: EWalletAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEwalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.customerId = sharedPrefDataSource.getUuid()
        this.accessToken = sharedPrefDataSource.getAccessToken()

        // When this extra is absent, nothing below the session check is set up: no fetch, no
        // observers and no button listeners.
        selectedCategory = intent.getParcelableExtra("category_key")

        // A session needs both a non-empty user ID and a non-empty access token. Without either,
        // the user is sent to login.
        if (!customerId.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {

            if (selectedCategory != null){
                // The category is upper-cased and prefixed with "#". For example, "wallet" becomes
                // "#WALLET".
                val request = ProductRequest(customerId!!,"#${selectedCategory?.category?.uppercase()}","")
                viewModel.fetchProductList(request, token = accessToken!!)
                // Each new product-list emission builds a fresh adapter from that emission's data.
                // The observer is bound to this activity's lifecycle.
                // The operator spinner: one e-wallet per provider, the pick kept in pendingValue.
                viewModel.productList.observe(this, app.checkout.ui.ObserverDispatcher(28, this))
                viewModel.productList.observe(this){ voucherItem ->
                    adapter = EWalletAdapter(this, voucherItem.data ?: ArrayList<Any>()){
                        onVoucherSelected(it)
                    }

                }
                binding.btnBack.setOnClickListener { finish() }
                binding.btnBarcodeScan.setOnClickListener {
                    val intent = Intent(this, QRCodeActivity::class.java)
                    resultLauncher.launch(intent)
                }
                binding.btnBuyWallet.setOnClickListener(app.products.ui.EWalletClickListener(this, 2))
                viewModel.errors.observe(this) { error ->
                    binding.showError(error)
                }

            }
        }else {
            // Clearing the whole task first means Back from login cannot return to this screen.
            finishAffinity()

            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }


    }

    /**
     * The e-wallet picked from the operator list: its provider code is the one the buy button
     * sends on (provider_code), as EWalletClickListener reads it from pendingValue.
     */
    fun onVoucherSelected(product: com.welretix.model.response.ProductsResponse) {
        pendingValue = product.providerCode
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
