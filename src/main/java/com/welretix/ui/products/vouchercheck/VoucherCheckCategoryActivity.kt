/*
 * Lists voucher categories for one provider. onCreate builds the binding from the checked views,
 * reads the uuid and token from shared preferences, and takes the chosen product from the intent
 * extra "product_response_key". That product's provider code goes into a "#STATUSVOUCHER" product
 * request through VoucherViewModel. Each published list refreshes the single-column adapter.
 * Pressing back returns to VoucherCheckActivity instead of simply finishing.
 */
package com.welretix.ui.products.vouchercheck

import app.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.InjectableActivity
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import databinding.ActivityVoucherCheckCategoryBinding
import app.ui.common.GridSpacingItemDecoration
import app.products.ui.ScopedDispatcher
import javax.inject.Inject
import prefs.SharedPrefDataSource
import app.res.LayoutIds
import app.res.ViewIds

class VoucherCheckCategoryActivity : InjectableActivity(6) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }

    @JvmField
    var binding: ActivityVoucherCheckCategoryBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SharedPrefDataSource
    /**
     * Product chosen on the previous screen; only its providerCode is read here.
     */
    var productResponse: ProductsResponse? = null
    lateinit var voucherInjectCategoryAdapter: MultiTypeAdapter
    var uuid: String? = null
    var accessToken: String? = null
    private val viewModel: VoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_voucher_check_category, null, false)
        // Every view of the layout must be present, as in generated view binding code
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val backButton = requireChild(ViewIds.btnBack) as ImageView
        val categoryList = requireChild(ViewIds.rv_category) as RecyclerView
        val shimmer = requireChild(ViewIds.rv_selsarix_shimmer) as ShimmerFrameLayout
        requireChild(ViewIds.topBar)
        requireChild(ViewIds.tv_choose_category)
        val root = view as ConstraintLayout
        binding = ActivityVoucherCheckCategoryBinding(root, backButton, categoryList, shimmer, 4)
        setContentView(root)
        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        // May be null when started without the extra; the request below then carries an empty
        // provider code.
        productResponse = intent.getParcelableExtra("product_response_key")
        voucherInjectCategoryAdapter = MultiTypeAdapter(2)
        binding?.run {
            btnBack.setOnClickListener { backToVoucherClickListener() }
            rvCategory.apply {
                // One item per row, unlike the three-column provider grid.
                layoutManager = LinearLayoutManager(this@VoucherCheckCategoryActivity)
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectCategoryAdapter
                voucherInjectCategoryAdapter.filteredItems = ScopedDispatcher(this@VoucherCheckCategoryActivity, 5)
            }
        }
        // Same request tag as the provider screen, narrowed by the chosen provider's code; the
        // uuid falls back to an empty string when none is stored.
        val body = ProductRequest(
            uuid ?: "",
            "#STATUSVOUCHER",
            productResponse?.providerCode ?: ""
        )
        viewModel.fetchProductList(body, accessToken ?: "")
        // Each list from the view model replaces or refreshes the category items while this
        // activity is alive.
        viewModel.productList.observe(this) {
            voucherInjectCategoryAdapter.updateOrRefresh(it)
        }
    }

    /**
     * Goes back by starting VoucherCheckActivity with CLEAR_TOP and SINGLE_TOP. If that screen is
     * still in the task, everything above it is removed and the existing instance receives the
     * intent instead of a new copy being created; otherwise a new one starts. finish() then closes
     * this screen in either case.
     */
    private fun backToVoucherClickListener() {
        val intent = Intent(this@VoucherCheckCategoryActivity, VoucherCheckActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later binding?. calls become no-ops once the views are gone.
        binding = null
    }
}
