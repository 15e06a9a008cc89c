/*
 * Shows a product list for a voucher screen. onCreate inflates the layout, checks that the
 * required child views exist and wraps three of them in a ShimmerBinding. It then sets up the
 * RecyclerView with a MultiTypeAdapter, reads session values and an optional ProductsResponse
 * extra, and asks the VoucherViewModel to fetch products. observeData hands the view model's
 * productList to a ResourceObserver given this activity. The binding is set in onCreate and
 * cleared in onDestroy, so every access to it uses a safe call.
 */
package com.welretix.ui.products.vouchercheck

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.InjectableActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.ui.common.GridSpacingItemDecoration
import app.addressbook.databinding.ShimmerBinding
import javax.inject.Inject
import app.observer.ResourceObserver
import app.products.ui.ScopedDispatcher
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import app.voucher.ui.VoucherClickListener

class VoucherCheckListActivity : InjectableActivity(8) {

    /**
     * Nullable and exposed as a plain field through JvmField, so code outside this class can read
     * it while the activity is alive.
     */
    @JvmField
    var binding: ShimmerBinding? = null
    private val viewModel: VoucherViewModel by viewModels()
    lateinit var voucherInjectListAdapter: MultiTypeAdapter

    private var productResponse: ProductsResponse? = null
    private var savedToken: String? = null
    private var savedUserId: String? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be cast to ConstraintLayout and passed
        // straight to setContentView below.
        val root = layoutInflater.inflate(LayoutIds.activity_voucher_check_list, null, false)

        // Every required child view must exist, otherwise fail with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<ImageView>(root, ViewIds.btn_back)
            ?: missingView(ViewIds.btn_back)
        val productList = ViewBindings.findChildViewById<RecyclerView>(root, ViewIds.rv_product)
            ?: missingView(ViewIds.rv_product)
        // No reference is kept from these three lookups; they only make the activity fail early if
        // the top bar or either text view is absent from the layout.
        ViewBindings.findChildViewById<RelativeLayout>(root, ViewIds.topBar)
            ?: missingView(ViewIds.topBar)
        ViewBindings.findChildViewById<TextView>(root, ViewIds.tv_choose_product)
            ?: missingView(ViewIds.tv_choose_product)
        ViewBindings.findChildViewById<TextView>(root, ViewIds.tv_title)
            ?: missingView(ViewIds.tv_title)
        val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, ViewIds.wrapper_shimmer)
            ?: missingView(ViewIds.wrapper_shimmer)

        val layout = root as ConstraintLayout
        binding = ShimmerBinding(layout, backButton, productList, shimmer, 5)
        setContentView(layout)

        // savedToken receives the session UUID and savedUserId the access token. The UUID becomes
        // the request's first field, and the access token becomes the second argument of
        // fetchProductList.
        savedToken = sharedPrefDataSource.getUuid()
        savedUserId = sharedPrefDataSource.getAccessToken()
        // Without the "product_response_key" extra this is null. The request below then carries
        // empty provider fields.
        productResponse = intent.getParcelableExtra<ProductsResponse>("product_response_key")
        voucherInjectListAdapter = MultiTypeAdapter(3)

        binding?.icon?.setOnClickListener(VoucherClickListener(12, this))

        binding?.list?.apply{
            // LinearLayoutManager lays items out vertically by default.
            layoutManager = LinearLayoutManager(this@VoucherCheckListActivity)
            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            adapter = voucherInjectListAdapter
        }
        voucherInjectListAdapter.filteredItems = ScopedDispatcher(this, 6)

        // Each missing value becomes an empty string. For example, with no extra and no session
        // values the call is fetchProductList(ProductRequest("", "", "", ""), ""). The fetch
        // starts before observeData runs, but LiveData hands its latest value to an observer once
        // it becomes active.
        viewModel.fetchProductList(
            ProductRequest(
                savedToken ?: "",
                "",
                productResponse?.providerCode ?: "",
                productResponse?.oprName ?: ""
            ),
            savedUserId ?: ""
        )

        observeData()
    }

    private fun observeData(){
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.productList.observe(this, ResourceObserver(17, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references held by the binding.
        binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
