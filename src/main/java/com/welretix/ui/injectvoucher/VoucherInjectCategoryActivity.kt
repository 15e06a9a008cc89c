/*
 * Lists the products of one provider and opens the panel screen for the product that is tapped.
 * The provider ProductsResponse arrives from the provider grid as the product_response_key extra,
 * and its providerCode filters a page-1 product request sent with an empty category and product
 * code. Results come through the ViewModel's vouchers stream, where errors show a toast, successes
 * replace the list and other states are ignored. A tapped product is forwarded together with the
 * provider, so the panel screen receives both.
 */
package com.welretix.ui.injectvoucher

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.res.InjectableActivityBase
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiTypeAdapter
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import com.welretix.data.ResultState
import com.welretix.databinding.ActivityVoucherInjectCategoryBinding
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoucherInjectCategoryActivity : InjectableActivityBase(16) {

    var binding: ActivityVoucherInjectCategoryBinding? = null
    private val viewModel: InjectVoucherViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private var categoryResponse: ProductsResponse? = null
    lateinit var voucherInjectCategoryAdapter: MultiTypeAdapter
    private var token: String? = null
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = ActivityVoucherInjectCategoryBinding.inflate(layoutInflater)

        binding = activityBinding

        setContentView(activityBinding.root)

        token = sharedPrefDataSource.getUuid()
        userId = sharedPrefDataSource.getAccessToken()
        // This is null when the extra is missing; the request then sends an empty provider code
        // and the panel screen receives a null provider extra.
        categoryResponse = intent.getParcelableExtra("product_response_key")

        voucherInjectCategoryAdapter = MultiTypeAdapter(2)

        binding?.apply {
            btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            rvCategory.run {
                // A single-column vertical list here, unlike the grid on the provider screen,
                // though it reuses the same spacing decoration.
                layoutManager = LinearLayoutManager(this@VoucherInjectCategoryActivity)
                addItemDecoration(GridSpacingItemDecoration(24,false, 6))
                adapter = voucherInjectCategoryAdapter.apply {
                    setOnAdapterItemClickListener { onItemClick(it) }
                }
            }

        }

        getListVoucher()

        viewModel.vouchers.observe(this) { result ->
            when (result) {
                is ResultState.Error -> {
                    Toast.makeText(this, result.exception.message, Toast.LENGTH_SHORT).show()
                }

                is ResultState.Success -> {
                    voucherInjectCategoryAdapter.submitList(result.value.data)
                }

                else -> {}
            }
        }
    }

    private fun onItemClick(item: Any) {
        when (item) {
            is ProductsResponse -> {
                // The tapped product goes under product_response_key, the same key this screen
                // read its provider from, while the provider moves to product_parcelable_key.
                val intent = Intent(this, VoucherInjectPanelActivity::class.java).apply {
                    putExtra("product_response_key", item)
                    putExtra("product_parcelable_key", categoryResponse)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Builds page 1 for the provider received in the intent; orEmpty turns a missing provider or
     * providerCode into an empty string.
     */
    private fun getListVoucher() {
        val request = ProductRequest(
            uuid = token.orEmpty(),
            category = "",
            provider = categoryResponse?.providerCode.orEmpty(),
            productCode = "",
            page = "1"
        )
        viewModel.getListVoucher(request, userId.orEmpty())
    }
}
