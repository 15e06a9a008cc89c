/*
 * Builds a screen that lists one provider's products vertically, with a shimmer wrapper held in
 * the binding. The provider comes from a ProductsResponse passed in the starting Intent. Its
 * providerCode is put into a "#PULSATRANSFER" request sent through ProvyViewModel. As in the grid
 * screen, views are checked, bound into a ShimmerBinding, and the adapter and binding are exposed
 * through getters that ProductStateObserver reads. The adapter must exist before the observer is
 * attached.
 */
package com.welretix.ui.products.pulsatransfer

import app.adapter.MultiTypeAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltBaseActivity
import app.injection.ProductStateObserver
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.provy.ProvyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ShimmerBinding
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import listener.ProductClickListener
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

@AndroidEntryPoint
class PulsaTransferListActivity : HiltBaseActivity(16) {

    companion object {
        const val DEFAULT_CODE = Activity.RESULT_CANCELED
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * Cleared in onDestroy so listBinding returns null after the screen is gone.
     */
    private var binding: ShimmerBinding? = null
    /**
     * Assigned in onCreate; productAdapter throws if it is read before that.
     */
    private lateinit var voucherInjectListAdapter: MultiTypeAdapter
    /**
     * Stays null when the Intent carries no "product_response_key" extra.
     */
    private var productResponse: ProductsResponse? = null
    private var accountPhone: String? = null
    private var accessToken: String? = null
    private val viewModel: ProvyViewModel by viewModels()

    /** The binding and the list's adapter, as the shared list observer (ProductStateObserver 29) reads them. */
    val listBinding: ShimmerBinding? get() = binding
    val productAdapter: MultiTypeAdapter get() = voucherInjectListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater.inflate(LayoutIds.activity_pulsa_transfer_list, null, false)
        // Fail early when the layout lacks a view this screen relies on
        intArrayOf(
            ViewIds.btn_back,
            ViewIds.rv_product,
            ViewIds.topBar,
            ViewIds.tv_choose_product,
            ViewIds.tv_title,
            ViewIds.wrapper_shimmer,
        ).firstOrNull { inflater.findViewById<View>(it) == null }?.let {
            // Names the first absent view ID and aborts onCreate before any view is cast or bound.
            throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(it))
        }
        val image = inflater.findViewById<ImageView>(ViewIds.btn_back)
        val list = inflater.findViewById<RecyclerView>(ViewIds.rv_product)
        val layoutShimmer = inflater.findViewById<ShimmerFrameLayout>(ViewIds.wrapper_shimmer)
        inflater.also {
            binding =
                ShimmerBinding(
                    it as ConstraintLayout,
                    image,
                    list,
                    layoutShimmer,
                    2,
                )
            setContentView(it)
        }

        // A null UUID or token is replaced with an empty string when the request is sent.
        accountPhone = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        voucherInjectListAdapter = MultiTypeAdapter(3)
        // Must run before the request below, which reads providerCode from this value.
        productResponse = intent.getParcelableExtra("product_response_key")
        binding?.apply {
            image.setOnClickListener {
                finish()
            }
            list.apply {
                // One item per row, top to bottom, not reversed; the spacing decoration is still
                // applied to the linear list.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectListAdapter
            }
        }

        // Set outside the binding's apply block, so a plain `this` refers to the activity here.
        voucherInjectListAdapter.itemClickListener = ProductClickListener(this, 3)
        // With no product response or a null providerCode, the provider field is an empty string.
        val phoneRequest = ProductRequest(
            accountPhone ?: "",
            "#PULSATRANSFER",
            productResponse?.providerCode ?: "",
            "",
        )
        // The token falls back to an empty string, so the fetch is still made without a stored
        // token.
        viewModel.fetchProductPulsa(phoneRequest, accessToken ?: "")
        viewModel.phoneProducts.observe(this, ProductStateObserver(29, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references held by the binding once the activity is destroyed.
        binding = null
    }
}
