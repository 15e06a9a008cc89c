/*
 * Lists products of the same fixed grouping as PerdanaCheckActivity, narrowed by the provider code
 * of a ProductsResponse passed in the starting intent. onCreate first checks the required child
 * views and throws on the first one missing. Only when all are present does it build a
 * ShimmerBinding, read the session values and the intent extra, and set up a vertical list. It
 * then requests products from VoucherViewModel and observes productList with a
 * ProductStateObserver. The extra must be read before the request, because its providerCode
 * becomes the oprCode sent.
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

class PerdanaCheckCategoryActivity : HiltBaseActivity(1) {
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
     * Copy of the parcelable sent under "product_response_key"; it is null when the starting
     * intent carried none.
     */
    var productResponse: ProductsResponse? = null

    lateinit var voucherInjectCategoryAdapter: MultiTypeAdapter

    private val viewModel: VoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(LayoutIds.activity_perdana_inject_category, null, false)
        // Look up every view of the layout; the first one that is missing aborts with its id
        var viewId = ViewIds.btnBack
        val backButton = ViewBindings.findChildViewById<ImageView>(view, viewId)
        if (backButton != null) {
            // Each lookup first stores its id in viewId, so the throw at the end names the first
            // view found missing.
            viewId = ViewIds.rv_category
            val rvCategory = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
            if (rvCategory != null) {
                viewId = ViewIds.rv_selsarix_shimmer
                // The shimmer is kept and handed to the binding, unlike topBar and
                // tv_choose_category, which are only checked for presence.
                val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, viewId)
                if (shimmer != null) {
                    viewId = ViewIds.topBar
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, viewId) != null) {
                        viewId = ViewIds.tv_choose_category
                        if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                            // The cast expects a ConstraintLayout root and throws
                            // ClassCastException otherwise.
                            val root = view as ConstraintLayout
                            binding = ShimmerBinding(root, backButton, rvCategory, shimmer, 0)
                            setContentView(root)

                            uuid = sharedPrefDataSource.getUuid()
                            accessToken = sharedPrefDataSource.getAccessToken()

                            // This must be read before the request below, which takes its oprCode
                            // from this value.
                            val extraProductCategoryGame = intent.getParcelableExtra<ProductsResponse>("product_response_key")
                            productResponse = extraProductCategoryGame

                            voucherInjectCategoryAdapter = MultiTypeAdapter(2)
                            binding?.apply {
                                icon.setOnClickListener {
                                    onBackPressed()
                                }
                                // A vertical, non-reversed list shows one item per row, where
                                // PerdanaCheckActivity shows three per row.
                                list.layoutManager = LinearLayoutManager(this@PerdanaCheckCategoryActivity, RecyclerView.VERTICAL, false)
                                list.addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                                list.adapter = voucherInjectCategoryAdapter
                                voucherInjectCategoryAdapter.filteredItems = ScopedDispatcher(this@PerdanaCheckCategoryActivity, 1)
                            }

                            // A missing extra or code sends an empty string.
                            // category is not passed, so ProductRequest's default applies.
                            viewModel.fetchProductList(ProductRequest(
                                uuid = uuid ?: "",
                                grouping = "#KARTUPERDANA",
                                oprCode = productResponse?.providerCode ?: ""
                            ), accessToken = accessToken ?: "")

                            // The observer is built with 1, where PerdanaCheckActivity passes 0
                            // and PerdanaCheckListActivity passes 2.
                            viewModel.productList.observe(this, ProductStateObserver(1, this))
                            // Returning here skips the throw; this point is reached only when all
                            // five lookups succeeded.
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id left in viewId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate is the only place that sets the binding, so after this the activity keeps no
        // reference to its views.
        binding = null
    }
}
