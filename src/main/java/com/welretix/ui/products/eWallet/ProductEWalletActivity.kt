/*
 * Shows the e-wallet top-up products for one category and provider, and opens a payment sheet when
 * one is picked. onCreate reads the session uuid and access token, and sends the user to login if
 * either is missing or empty. Otherwise it puts a MultiTypeAdapter in the recycler view and routes
 * row clicks to onProductSelected with the wallet number from the intent. It then asks
 * VoucherViewModel for the product list and passes each emission to the adapter.
 */
package com.welretix.ui.products.eWallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiTypeAdapter
import com.welretix.databinding.ActivityProductEwalletBinding
import com.welretix.model.request.ProductRequest
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.GridSpacingItemDecoration
import app.session.SessionManager
import javax.inject.Inject

@AndroidEntryPoint
class ProductEWalletActivity : app.checkout.ui.GeneratedActivityBase(29) {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    lateinit var binding: ActivityProductEwalletBinding
    private val viewModel: VoucherViewModel by viewModels()
    lateinit var listProductAdapter: MultiTypeAdapter
    private var customerId: String? = null
    private var accessToken: String? = null
    /**
     * These three come from intent extras and stay null when the caller leaves an extra out.
     */
    private var categoryCode: String? = null
    private var providerCode: String? = null
    private var destinationCode: String? = null

    /** The wallet number the top-up is for (destination_code), for the product row handler. */
    val walletCode: String?
        get() = destinationCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductEwalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.customerId = sharedPrefDataSource.getUuid()
        this.accessToken = sharedPrefDataSource.getAccessToken()

        this.categoryCode = intent.getStringExtra("category_code")
        this.providerCode = intent.getStringExtra("provider_code")
        this.destinationCode = intent.getStringExtra("destination_code")

        // Both values must be non-empty here, which is what lets the request below use
        // customerId!! without failing.
        if (!customerId.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
            // The adapter is set only on this branch, so it stays uninitialized when the user is
            // sent to login.
            listProductAdapter = MultiTypeAdapter()

            binding.rvProductList.setLayoutManager(LinearLayoutManager(this))
            binding.rvProductList.setAdapter(listProductAdapter)
            binding.rvProductList.addItemDecoration(
                GridSpacingItemDecoration(
                    16,
                    false,
                    6
                )
            )

            // The destination code is read from the field at click time. It may be null when the
            // extra was not supplied.
            // The rows' router reads the screen (mode 0, the e-wallet) from the adapter.
            listProductAdapter.filteredItems = app.products.ui.ScopedDispatcher(this, 0)
            listProductAdapter.voucherClickListener = { selectedVoucher ->
                onProductSelected(
                    selectedVoucher,
                    destinationCode
                )
            }

            // A missing category or provider is sent as an empty string, not as null.
            val requestBody = ProductRequest(
                customerId = this.customerId!!,
                category = this.categoryCode ?: "",
                provider = this.providerCode ?: "",
            )
            viewModel.fetchProductList(requestBody, token = this.accessToken ?: "")
            // The observer is tied to this activity's lifecycle, and each emission replaces the
            // adapter's list with that emission's data.
            viewModel.productList.observe(this) { voucherItem ->
                listProductAdapter.submitList(voucherItem.data)
            }


        } else {
            // Finishing the task's activities before starting login leaves login as the only
            // screen in the task.
            finishAffinity()

            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }

        // This sits outside the session check, so the back button works on both branches.
        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * A chosen top-up product opens the payment sheet for the wallet number (mode 0, the e-wallet
     * mode the product row router uses for this screen).
     */
    fun onProductSelected(product: com.welretix.model.response.ProductsResponse, walletNumber: String?) {
        // walletNumber may be null, and the sheet is shown with no fragment tag.
        com.welretix.ui.checkout.PaymentFragment(product, walletNumber, 0).show(supportFragmentManager, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
