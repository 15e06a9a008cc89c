/*
 * Shows a three-column grid of voucher providers for the status-check flow. onCreate inflates the
 * layout, checks its views and builds the binding. It then reads the stored uuid and access token
 * and sends a product request tagged "#STATUSVOUCHER" through VoucherViewModel. Each list the view
 * model publishes on productList goes to the adapter behind the grid, and the back button only
 * finishes the activity.
 */
package com.welretix.ui.products.vouchercheck

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.InjectableActivity
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProductRequest
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import databinding.ActivityVoucherCheckBinding
import app.ui.common.GridSpacingItemDecoration
import app.products.ui.ScopedDispatcher
import javax.inject.Inject
import prefs.SharedPrefDataSource
import app.res.LayoutIds
import app.res.ViewIds

class VoucherCheckActivity : InjectableActivity(5) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }

    @JvmField
    var binding: ActivityVoucherCheckBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SharedPrefDataSource
    lateinit var voucherInjectProviderAdapter: MultiTypeAdapter
    var uuid: String? = null
    var accessToken: String? = null
    private val viewModel: VoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the returned view is the layout's own root, which is cast
        // to ConstraintLayout and passed to setContentView on its own.
        val view = layoutInflater.inflate(LayoutIds.activity_voucher_check, null, false)
        // Every view of the layout must be present, as in generated view binding code
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val backButton = requireChild(ViewIds.btn_back) as ImageView
        val loadingLayout = requireChild(ViewIds.layoutLoading) as RelativeLayout
        requireChild(ViewIds.loadingIndicator)
        val providerList = requireChild(ViewIds.rv_provider) as RecyclerView
        requireChild(ViewIds.topBar)
        requireChild(ViewIds.tv_choose_provider)
        requireChild(ViewIds.tv_title)
        val root = view as ConstraintLayout
        binding = ActivityVoucherCheckBinding(root, backButton, loadingLayout, providerList, 5)
        setContentView(root)
        // Read once per creation; a null from either call becomes an empty string in the request
        // below rather than stopping it.
        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        voucherInjectProviderAdapter = MultiTypeAdapter(0)
        binding?.run {
            btnBack.setOnClickListener { finish() }
            rvProvider.apply {
                // Three columns, so seven providers fill rows of 3, 3 and 1.
                layoutManager = GridLayoutManager(this@VoucherCheckActivity, 3)
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectProviderAdapter
                voucherInjectProviderAdapter.filteredItems = ScopedDispatcher(this@VoucherCheckActivity, 6)
            }
        }
        // The request is sent on every onCreate, so a re-created activity fetches the list again.
        val body = ProductRequest(uuid ?: "", "#STATUSVOUCHER", "", null, null, null, "")
        viewModel.fetchProductList(body, accessToken ?: "")
        viewModel.productList.observe(this) {
            // Each emitted list replaces or refreshes the grid's items; the observer is tied to
            // this activity, so updates follow its lifecycle.
            voucherInjectProviderAdapter.updateOrRefresh(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding after destruction makes every later binding?. access skip instead
        // of touching views that are gone.
        binding = null
    }
}
