/*
 * Shows the product providers in a three-column grid and opens the category screen for the
 * provider that is tapped. On create it inflates the binding, reads two session values, sets up
 * the adapter and the list, requests page 1 of the product list with an empty category and
 * provider, and observes the ViewModel's vouchers stream. Errors become a short toast, successes
 * replace the adapter's list and other states are ignored. A tapped ProductsResponse is passed on
 * as a parcelable extra under the key the category screen reads.
 */
package com.welretix.ui.injectvoucher

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.res.InjectableActivityBase
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.MultiTypeAdapter
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import com.welretix.data.ResultState
import com.welretix.databinding.ActivityVoucherInjectBinding
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoucherInjectActivity : InjectableActivityBase(15) {

    var binding: ActivityVoucherInjectBinding? = null
    private val viewModel: InjectVoucherViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    lateinit var voucherInjectProviderAdapter: MultiTypeAdapter
    private var token: String? = null
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = ActivityVoucherInjectBinding.inflate(layoutInflater)

        binding = activityBinding

        setContentView(activityBinding.root)

        // The value from getUuid goes into the request body as uuid, and the value from
        // getAccessToken is passed as the repository's token argument in getProviders.
        token = sharedPrefDataSource.getUuid()
        userId = sharedPrefDataSource.getAccessToken()

        voucherInjectProviderAdapter = MultiTypeAdapter(0)

        binding?.apply {
            btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            val gridLayoutManager = GridLayoutManager(this@VoucherInjectActivity, 3)
            rvProvider.apply {
                layoutManager = gridLayoutManager
                addItemDecoration(GridSpacingItemDecoration(24,false, 6))
                adapter = voucherInjectProviderAdapter.apply {
                    setOnAdapterItemClickListener { onItemClick(it) }
                }
            }
        }
        // The request starts before the observer is attached, but a result posted in between is
        // not lost, because LiveData hands its latest value to an observer when it becomes active.
        getProviders()
        viewModel.vouchers.observe(this) { result ->
            when (result) {
                is ResultState.Error -> {
                    Toast.makeText(this, result.exception.message, Toast.LENGTH_SHORT).show()
                }

                is ResultState.Success -> {
                    voucherInjectProviderAdapter.submitList(result.value.data)
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that the binding no longer holds the destroyed activity's view tree.
        binding = null
    }

    private fun onItemClick(item: Any) {
        // Items of any other type are ignored.
        when (item) {
            is ProductsResponse -> {
                val intentVoucherInjectCategory: Intent = Intent(
                    this,
                    VoucherInjectCategoryActivity::class.java
                ).apply {
                    putExtra("product_response_key", item)
                }
                startActivity(intentVoucherInjectCategory)
            }
        }
    }

    private fun getProviders() {
        val request = ProductRequest(
            uuid = token.orEmpty(),
                category = "",
            provider = "",
            page = "1",
        )
        viewModel.getListVoucher(request, userId.orEmpty())
    }
}
