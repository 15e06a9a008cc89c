package com.welretix.ui.products.quotacheck

import app.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welretix.model.request.ProductRequest
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.ui.common.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ListLayoutBinding
import app.injection.HiltBaseActivity
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class QuotaCheckActivity : HiltBaseActivity(17) {

    private var binding: ListLayoutBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private var uuid: String? = null
    private var accessToken: String? = null
    private lateinit var voucherInjectProviderAdapter: MultiTypeAdapter

    private val viewModel: VoucherViewModel by viewModels()

    companion object {
        const val DEFAULT_CODE = 0
        /** The screen's initial state value, as the shared observers read it. */
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

        // Created before setupRecyclerView, which reads this lateinit adapter and would throw if
        // it were not yet set.
        voucherInjectProviderAdapter = MultiTypeAdapter(0)
        setupClickListeners()
        setupRecyclerView()
        // The request is sent before the observer is attached. Any value already in productList is
        // still delivered once observation starts.
        setupDataRequest()
        observeProductList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so the destroyed view tree is not kept reachable from this
        // activity.
        binding = null
    }

    private fun setupRecyclerView() {
        binding?.let { bind ->
            val gridLayoutManager = GridLayoutManager(this, 3)
            bind.list.apply {
                layoutManager = gridLayoutManager
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectProviderAdapter
            }
            voucherInjectProviderAdapter.onItemClick = { productResponse ->
                Intent(this, QuotaCheckCategoryActivity::class.java).apply {
                    // This key must match the one QuotaCheckCategoryActivity reads with
                    // getParcelableExtra.
                    putExtra("product_response_key", productResponse)
                    startActivity(this)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding?.let { bind ->
            bind.image.setOnClickListener { onBackPressed() }
        }
    }

    private fun setupDataRequest() {
        // A missing session value becomes an empty string. The request is still sent rather than
        // skipped.
        val uid = uuid ?: ""
        val token = accessToken ?: ""
        val request = ProductRequest(
            uid = uid,
            product = "#CEKKUOTA",
            type = "",
            number = ""
        )
        viewModel.fetchProductList(request, token)
    }

    private fun observeProductList() {
        // Bound to this activity's lifecycle. A null value is ignored, so the grid keeps its
        // previous items.
        viewModel.productList.observe(this) { data ->
            data?.let {
                voucherInjectProviderAdapter.setItems(it.listProducts)
            }
        }
    }
}
