/*
 * Shows a single-column list of categories for the "#PROMO" code, narrowed by a provider code
 * taken from the launching intent. onCreate checks that the expected views exist, builds a
 * ShimmerBinding from the root, back icon, list and shimmer container, and sets it as content. It
 * reads two session values, then reads the ProductsResponse parcelable stored under
 * "product_response_key". It wires the back button, list and adapter, and sends a three-argument
 * ProductRequest through VoucherViewModel. The view model's productList LiveData is observed for
 * the activity's lifecycle.
 */
package com.welretix.ui.products.promo

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltBaseActivity as BaseActivity
import base.ProductListObserver
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.addressbook.databinding.ShimmerBinding
import app.ui.common.GridSpacingItemDecoration
import handler.ProductClickHandler
import javax.inject.Inject
import listener.BackClickListener
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class PromoCategoryActivity : BaseActivity(10) {
    private var sessionToken: String? = null
    private var deviceId: String? = null
    private val viewModel: VoucherViewModel by viewModels()
    private lateinit var voucherInjectCategoryAdapter: MultiTypeAdapter
    /**
     * Non-null only between its assignment in onCreate and onDestroy.
     */
    private var binding: ShimmerBinding? = null
    /**
     * Stays null when the intent has no "product_response_key" extra; only its providerCode is
     * read.
     */
    private var productsResponse: ProductsResponse? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = layoutInflater.inflate(LayoutIds.activity_promo_category, null, false)

        // The message gives the resource name, so a missing list would report
        // "...:id/rv_category".
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // Every view of the layout must be present before the binding is built
        val icon = ViewBindings.findChildViewById(view, ViewIds.btnBack) as ImageView?
            ?: throw missingView(ViewIds.btnBack)
        val list = ViewBindings.findChildViewById(view, ViewIds.rv_category) as RecyclerView?
            ?: throw missingView(ViewIds.rv_category)
        val shimmer = ViewBindings.findChildViewById(view, ViewIds.rv_selsarix_shimmer) as ShimmerFrameLayout?
            ?: throw missingView(ViewIds.rv_selsarix_shimmer)
        // The top bar and the title text are checked only for presence and are not passed to the
        // binding.
        ViewBindings.findChildViewById(view, ViewIds.topBar) as RelativeLayout?
            ?: throw missingView(ViewIds.topBar)
        ViewBindings.findChildViewById(view, ViewIds.tv_choose_category) as TextView?
            ?: throw missingView(ViewIds.tv_choose_category)

        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = ShimmerBinding(root, icon, list, shimmer, 1)
        setContentView(root)

        // uuid goes into the request body, while accessToken is passed separately to
        // fetchProductList.
        sessionToken = sharedPrefDataSource.uuid
        deviceId = sharedPrefDataSource.accessToken

        // Read after the binding is set, so a missing view fails before the extra is read.
        productsResponse = intent.getParcelableExtra("product_response_key")

        // Mode 2, where the promo grid uses 0 and the product list uses 3.
        voucherInjectCategoryAdapter = MultiTypeAdapter(CHOOSE_CATEGORY)

        binding?.apply {
            icon.setOnClickListener(BackClickListener(14, this@PromoCategoryActivity))

            list.apply {
                // A vertical linear list, unlike the three-column grid of the promo screen.
                layoutManager = LinearLayoutManager(this@PromoCategoryActivity)
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectCategoryAdapter
            }

            // Assigned after the adapter is attached to the list.
            voucherInjectCategoryAdapter.filteredItems = ProductClickHandler(this@PromoCategoryActivity, 2)
        }

        // A null response or a null providerCode is sent as an empty string.
        val mobilePrefix = productsResponse?.providerCode ?: ""
        // Positional arguments: session, the "#PROMO" code, then the provider code.
        val requestBody = ProductRequest(
            sessionToken.orEmpty(), "#PROMO", mobilePrefix
        )

        viewModel.fetchProductList(requestBody, deviceId.orEmpty())
        // Observing after the fetch still delivers a result that arrived first, because LiveData
        // replays its latest value to a newly active observer.
        viewModel.productList.observe(this, ProductListObserver(22, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the destroyed views are not retained.
        binding = null
    }

    private companion object {
        private const val CHOOSE_CATEGORY = 2
    }
}
