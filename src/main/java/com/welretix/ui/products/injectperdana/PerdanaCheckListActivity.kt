/*
 * Lists products chosen by the provider code and operator name of a ProductsResponse passed in the
 * starting intent, one item per row. onCreate checks the required child views in order and throws
 * on the first one missing. Only then does it build a ShimmerBinding, read the session values and
 * the extra, and attach a MultiTypeAdapter to the list. It then requests products from
 * VoucherViewModel and observes productList with a ProductStateObserver. Unlike the two other
 * screens, it sends an empty grouping, so the request's values come from the session and the
 * extra.
 */
package com.welretix.ui.products.injectperdana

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
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.ui.common.GridSpacingItemDecoration
import app.addressbook.databinding.ShimmerBinding
import app.injection.HiltBaseActivity
import app.injection.ProductStateObserver
import javax.inject.Inject
import app.products.ui.ScopedDispatcher
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class PerdanaCheckListActivity : HiltBaseActivity(3) {
    companion object {
        /** Always 0; read by the shared back-button dispatcher. */
        const val DEFAULT_VALUE = 0
    }


    /**
     * Set only after every checked view was found, and cleared in onDestroy.
     */
    var binding: ShimmerBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var uuid: String? = null
    var accessToken: String? = null
    /**
     * Copy of the parcelable sent under "product_response_key"; it is null if the starting intent
     * carried none.
     */
    var productResponse: ProductsResponse? = null

    lateinit var voucherInjectListAdapter: MultiTypeAdapter

    private val viewModel: VoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(LayoutIds.activity_perdana_inject_list, null, false)
        // Look up every view of the layout; the first one that is missing aborts with its id
        var viewId = ViewIds.btn_back
        val backButtonView = ViewBindings.findChildViewById<ImageView>(view, viewId)
        if (backButtonView != null) {
            // viewId is updated before each lookup, so the throw at the end reports the id of the
            // first missing view.
            viewId = ViewIds.rv_product
            val rvProduct = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
            if (rvProduct != null) {
                viewId = ViewIds.topBar
                if (ViewBindings.findChildViewById<RelativeLayout>(view, viewId) != null) {
                    viewId = ViewIds.tv_choose_product
                    if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                        viewId = ViewIds.tv_title
                        if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                            // The shimmer is looked up last here, while the category screen checks
                            // it third; the order only decides which id is reported when several
                            // are missing.
                            viewId = ViewIds.wrapper_shimmer
                            val wrapperShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, viewId)
                            if (wrapperShimmer != null) {
                                // The cast expects a ConstraintLayout root and throws
                                // ClassCastException otherwise.
                                val root = view as ConstraintLayout
                                binding = ShimmerBinding(root, backButtonView, rvProduct, wrapperShimmer, 0)
                                setContentView(root)

                                uuid = sharedPrefDataSource.getUuid()
                                accessToken = sharedPrefDataSource.getAccessToken()

                                val extraProductCategoryGame = intent.getParcelableExtra<ProductsResponse>("product_response_key")
                                // This must be read before the request, which takes both oprCode
                                // and oprName from this value.
                                productResponse = extraProductCategoryGame

                                voucherInjectListAdapter = MultiTypeAdapter(3)

                                // The binding was assigned a few lines above, so these safe calls
                                // find it here.
                                val backButton = binding?.icon
                                backButton?.setOnClickListener {
                                    onBackPressed()
                                }

                                // A vertical, non-reversed layout shows one item per row.
                                binding?.list?.apply {
                                    layoutManager = LinearLayoutManager(this@PerdanaCheckListActivity, RecyclerView.VERTICAL, false)
                                    addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                                    adapter = voucherInjectListAdapter
                                }

                                voucherInjectListAdapter.filteredItems = ScopedDispatcher(this, 1)

                                // A missing extra sends empty oprCode and oprName.
                                viewModel.fetchProductList(ProductRequest(
                                    uuid = uuid ?: "",
                                    grouping = "",
                                    oprCode = productResponse?.providerCode ?: "",
                                    oprName = productResponse?.oprName ?: ""
                                ), accessToken = accessToken ?: "")

                                // The observer is built with 2, where the other two screens pass 0
                                // and 1.
                                viewModel.productList.observe(this, ProductStateObserver(2, this))
                                // Returning here skips the throw; this point is reached only when
                                // all six lookups succeeded.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in viewId
        // into a readable name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate is the only place that sets the binding, so after this the activity holds no
        // reference to its views.
        binding = null
    }
}
