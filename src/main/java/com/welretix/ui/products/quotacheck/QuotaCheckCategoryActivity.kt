/*
 * Shows, as a vertical list, the products for the provider picked on the grid screen, and forwards
 * the chosen product to the number-entry screen. onCreate reads the session values and the
 * incoming ProductsResponse before setupDataRequest runs, because the request's type is that
 * item's providerCode. Results come through VoucherViewModel's productList LiveData and replace
 * the adapter's items. The tapped product is passed on under the same "product_response_key" extra
 * that the previous screen used.
 */
package com.welretix.ui.products.quotacheck

import app.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.ui.common.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ShimmerBinding
import app.injection.HiltBaseActivity
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class QuotaCheckCategoryActivity : HiltBaseActivity(18) {

    @JvmField
    var binding: ShimmerBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private var productResponse: ProductsResponse? = null
    lateinit var voucherInjectCategoryAdapter: MultiTypeAdapter

    private var uuid: String? = null
    private var accessToken: String? = null

    private val viewModel: VoucherViewModel by viewModels()

    companion object {
        const val DEFAULT_CODE = 0
        /** The screen's initial state value, as the shared observers read it. */
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShimmerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        // This is null when the activity starts without this extra, and the request then goes out
        // with an empty type.
        productResponse = intent.getParcelableExtra("product_response_key")
        voucherInjectCategoryAdapter = MultiTypeAdapter(2)
        setupClickListeners()
        setupRecyclerView()
        setupDataRequest()
        observeProductList()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun setupRecyclerView() {
        binding?.let { binding ->
            binding.list.apply {
                layoutManager = LinearLayoutManager(this@QuotaCheckCategoryActivity)
                // Uses the same spacing decoration as the grid screen, applied here to a
                // single-column LinearLayoutManager.
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectCategoryAdapter
            }

            // The lambda receives one tapped item, not a list; QuotaCheckInputIdActivity reads it
            // with getParcelableExtra under this key.
            voucherInjectCategoryAdapter.onItemClick = { productList ->
                Intent(
                    this@QuotaCheckCategoryActivity, QuotaCheckInputIdActivity::class.java
                ).apply {
                    putExtra("product_response_key", productList)
                    startActivity(this)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding?.let { binding ->
            binding.icon.setOnClickListener { onBackPressed() }
        }
    }

    private fun setupDataRequest() {
        val uid = uuid ?: ""
        val token = accessToken ?: ""
        // If productResponse or its providerCode is null, type is an empty string.
        val providerCode = productResponse?.providerCode ?: ""
        val request = ProductRequest(
            uid = uid, product = "#CEKKUOTA", type = providerCode
        )
        viewModel.fetchProductList(request, token)
    }

    private fun observeProductList() {
        viewModel.productList.observe(this@QuotaCheckCategoryActivity) { productResponse ->
            val products = productResponse?.listProducts
            voucherInjectCategoryAdapter.setItems(products)
        }
    }
}
