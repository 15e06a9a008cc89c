/*
 * Shows the product list for a chosen game voucher provider once a stored uuid and access token
 * are confirmed; without them it clears the activity stack and opens LoginActivity. Codes from the
 * previous screen arrive as intent extras. The list is bound to a MultiTypeAdapter, and a product
 * request goes through VoucherViewModel, whose productList is observed with this activity as
 * lifecycle owner.
 */
package com.welretix.ui.products.voucherGame

import app.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.InjectableActivity
import com.welretix.model.request.ProductRequest
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.ui.common.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ShimmerBinding
import javax.inject.Inject
import app.observer.ResourceObserver
import app.products.ui.ScopedDispatcher
import app.session.SessionManager

@AndroidEntryPoint
class ProductGameActivity : InjectableActivity(3) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }


    private val viewModel : VoucherViewModel by viewModels()
    lateinit var listProductAdapter : MultiTypeAdapter
    lateinit var binding : ShimmerBinding

    @Inject lateinit var sharedPrefDataSource: SessionManager

    var categoryCode : String ?= null
    var providerCode : String ?= null
    var customerIdCode : String ?= null
    var serverIdCode : String ?= null
    var usernameCode : String ?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShimmerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ambil data dari SharedPreferences
        val uuid = sharedPrefDataSource.uuid
        val token = sharedPrefDataSource.accessToken

        // Only null is rejected here, so empty stored values still reach the product request.
        if (uuid != null && token != null) {
            binding.icon.setOnClickListener {
                finish()
            }

            categoryCode = intent.getStringExtra("category_code")
            providerCode = intent.getStringExtra("provider_code")
            // serverIdCode and usernameCode may be null; they are stored but neither checked nor
            // sent in the request below.
            customerIdCode = intent.getStringExtra("customer_id_code")
            serverIdCode = intent.getStringExtra("server_id_code")
            usernameCode = intent.getStringExtra("username_code")

            listProductAdapter = MultiTypeAdapter(7)
            binding.list.layoutManager = LinearLayoutManager(this)
            binding.list.adapter = listProductAdapter
            binding.list.addItemDecoration(GridSpacingItemDecoration(16, false, 6))
            listProductAdapter.filteredItems = ScopedDispatcher(this, 1)


            // customerIdCode is required even though the request does not carry it. If it or
            // providerCode is missing, the activity finishes without fetching.
            if (providerCode != null && customerIdCode != null) {
                // A null category code is sent as an empty string rather than blocking the
                // request.
                val productRequest = ProductRequest(
                    uuid,
                    categoryCode ?: "",
                    providerCode!!
                )

                viewModel.fetchProductList(productRequest, token)


                // The observer is tied to this activity's lifecycle and is attached only on the
                // path that starts a fetch.
                viewModel.productList.observe(this, ResourceObserver(12, this))
            }
            else {
                finish()
            }
        }
        else {
            finishAffinity()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }
}
