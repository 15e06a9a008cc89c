/*
 * Shows a vertical list of products for the "#PROMO" code, narrowed by two fields of a
 * ProductsResponse passed in the launching intent. onCreate checks that the expected views exist,
 * builds a ShimmerBinding from the root, back icon, list and shimmer wrapper, and sets the root as
 * content. It reads two session values and the intent extra, then configures the back button, list
 * and adapter through the binding's own properties. It sends a four-argument ProductRequest to
 * VoucherViewModel and observes productList for this activity's lifecycle.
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

class PromoListActivity : BaseActivity(12) {
    private var sessionToken: String? = null
    private var deviceId: String? = null
    private val viewModel: VoucherViewModel by viewModels()
    private lateinit var voucherInjectListAdapter: MultiTypeAdapter
    /**
     * Non-null only between its assignment in onCreate and onDestroy.
     */
    private var binding: ShimmerBinding? = null
    /**
     * Null when the intent lacks "product_response_key"; its providerCode and oprName feed the
     * request.
     */
    private var productsResponse: ProductsResponse? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = layoutInflater.inflate(LayoutIds.activity_promo_list, null, false)

        // A failed lookup reports the resource name, for example "...:id/wrapper_shimmer".
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // Every view of the layout must be present before the binding is built
        val icon = ViewBindings.findChildViewById(view, ViewIds.btn_back) as ImageView?
            ?: throw missingView(ViewIds.btn_back)
        val list = ViewBindings.findChildViewById(view, ViewIds.rv_product) as RecyclerView?
            ?: throw missingView(ViewIds.rv_product)
        // The top bar, the choose text and the title are checked only for presence and are not
        // kept.
        ViewBindings.findChildViewById(view, ViewIds.topBar) as RelativeLayout?
            ?: throw missingView(ViewIds.topBar)
        ViewBindings.findChildViewById(view, ViewIds.tv_choose_product) as TextView?
            ?: throw missingView(ViewIds.tv_choose_product)
        ViewBindings.findChildViewById(view, ViewIds.tv_title) as TextView?
            ?: throw missingView(ViewIds.tv_title)
        val shimmer = ViewBindings.findChildViewById(view, ViewIds.wrapper_shimmer) as ShimmerFrameLayout?
            ?: throw missingView(ViewIds.wrapper_shimmer)

        // Throws ClassCastException if the root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = ShimmerBinding(root, icon, list, shimmer, 1)
        setContentView(root)

        // The session field takes uuid and the device field takes accessToken.
        sessionToken = sharedPrefDataSource.uuid
        deviceId = sharedPrefDataSource.accessToken

        // Read after setContentView, so a missing view stops onCreate before the extra is touched.
        productsResponse = intent.getParcelableExtra("product_response_key")

        // Mode 3, where the category screen uses 2 and the promo grid uses 0.
        voucherInjectListAdapter = MultiTypeAdapter(CHOOSE_ANY)

        // binding was assigned just above, so these safe calls go through; they matter only if the
        // code is reordered.
        binding?.icon?.setOnClickListener(BackClickListener(16, this))

        binding?.list?.apply {
            layoutManager = LinearLayoutManager(this@PromoListActivity)
            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            adapter = voucherInjectListAdapter
        }

        // Set after the adapter is attached to the list, with the same arguments as the other two
        // screens.
        voucherInjectListAdapter.filteredItems = ProductClickHandler(this, 2)

        // If the response is absent, both values are sent as empty strings.
        val mobileOperator = productsResponse?.providerCode ?: ""
        // providerCode goes into the operator slot and oprName into the denom slot of the request.
        val mobileDenom = productsResponse?.oprName ?: ""
        // Positional arguments: session, "#PROMO", operator, denom; a null response gives ("…",
        // "#PROMO", "", "").
        val requestBody = ProductRequest(
            sessionToken.orEmpty(), "#PROMO", mobileOperator, mobileDenom
        )

        viewModel.fetchProductList(requestBody, deviceId.orEmpty())
        // LiveData replays its latest value to a newly active observer, so a result posted before
        // this call still reaches it.
        viewModel.productList.observe(this, ProductListObserver(23, this))

    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the binding so its views can be collected after destruction.
        binding = null
    }

    private companion object {
        private const val CHOOSE_ANY = 3
    }
}
