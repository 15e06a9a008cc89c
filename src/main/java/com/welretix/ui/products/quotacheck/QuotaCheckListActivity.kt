/*
 * Shows a product list for a provider taken from the launching intent. onCreate inflates the
 * layout by hand, checks that each required view exists, and wraps the found views in a
 * ShimmerBinding before setting the content. It then reads the user id and access token from the
 * injected SessionManager and builds a ProductRequest. It asks the VoucherViewModel to fetch and
 * hands productList to a ResourceObserver tied to this activity. The adapter and the list setup
 * are in place before that observer is attached.
 */
package com.welretix.ui.products.quotacheck

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltBaseActivity as BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ShimmerBinding
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.ViewIds
import search.VoucherClientSearchFilter
import app.session.SessionManager

@AndroidEntryPoint
class QuotaCheckListActivity : BaseActivity(20) {
    /**
     * viewModels() scopes this VoucherViewModel to the activity, so it survives rotation and is
     * cleared only when the activity finishes.
     */
    private val viewModel: VoucherViewModel by viewModels()
    /**
     * Assigned in onCreate before the list and the observer use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var voucherInjectListAdapter: MultiTypeAdapter
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Public as a plain field; non-null only between onCreate and onDestroy.
     */
    @JvmField
    var binding: ShimmerBinding? = null
    private var userPhone: String? = null
    private var accessToken: String? = null
    private var productResponse: ProductsResponse? = null

    companion object {
        const val NO_FLAGS = 0
        /** The screen's initial state value, as the shared observers read it. */
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false; the cast throws ClassCastException if
        // the layout root is not a ConstraintLayout.
        val itemView = layoutInflater.inflate(
            LayoutIds.activity_quota_check_list, null, false
        ) as ConstraintLayout

        // the first missing view aborts with its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )

        val icon = itemView.findViewById<ImageView?>(ViewIds.btn_back)
            ?: throw missingView(ViewIds.btn_back)
        val list = itemView.findViewById<RecyclerView?>(ViewIds.rv_product)
            ?: throw missingView(ViewIds.rv_product)
        // Looked up only so a missing view fails early; the result is dropped.
        itemView.findViewById<RelativeLayout?>(ViewIds.topBar)
            ?: throw missingView(ViewIds.topBar)
        itemView.findViewById<TextView?>(ViewIds.tv_choose_product)
            ?: throw missingView(ViewIds.tv_choose_product)
        itemView.findViewById<TextView?>(ViewIds.tv_title)
            ?: throw missingView(ViewIds.tv_title)
        val wrapperShimmer = itemView.findViewById<ShimmerFrameLayout?>(ViewIds.wrapper_shimmer)
            ?: throw missingView(ViewIds.wrapper_shimmer)
        binding = ShimmerBinding(itemView, icon, list, wrapperShimmer, 4)
        setContentView(itemView)
        // Either session value may be null; orEmpty below turns null into an empty string.
        userPhone = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        // If the extra is absent, productResponse stays null and the request below carries
        // empty provider code and operator name.
        productResponse = intent.getParcelableExtra("product_response_key")
        voucherInjectListAdapter = MultiTypeAdapter(3)
        icon.setOnClickListener {
            finish()
        }
        list.apply {
            layoutManager =
                LinearLayoutManager(this@QuotaCheckListActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            adapter = voucherInjectListAdapter
        }
        // Set after the adapter is attached to the list.
        voucherInjectListAdapter.filteredItems = VoucherClientSearchFilter(this, 4)
        // The second field is always an empty string.
        val productRequest = ProductRequest(
            userPhone.orEmpty(),
            "",
            productResponse?.providerCode ?: "",
            productResponse?.oprName ?: ""
        )
        // The fetch starts before observing, but LiveData keeps its latest value and hands it to
        // the observer once attached, so a fast reply is not lost.
        viewModel.fetchProductList(productRequest, accessToken.orEmpty())
        viewModel.productList.observe(this, ResourceObserver(3, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references so the destroyed layout is not held.
        binding = null
    }
}
