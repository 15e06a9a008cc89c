/*
 * Fetches the products of one fixed grouping and shows them in a three-column grid. onCreate
 * inflates the layout and checks that each required child view exists. Only then does it wrap the
 * views in a ListLayoutBinding and set the content view, so a missing view throws before any data
 * work starts. After that it reads the uuid and access token from SessionManager, wires the
 * RecyclerView to a MultiTypeAdapter, asks VoucherViewModel for the list and observes productList
 * with a ProductStateObserver. The binding lives from onCreate until onDestroy clears it.
 */
package com.welretix.ui.products.injectperdana

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProductRequest
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.ui.common.GridSpacingItemDecoration
import app.addressbook.databinding.ListLayoutBinding
import app.injection.HiltBaseActivity
import app.injection.ProductStateObserver
import javax.inject.Inject
import app.products.ui.ScopedDispatcher
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class PerdanaCheckActivity : HiltBaseActivity(0) {
    companion object {
        /** Always 0; read by the shared back-button dispatcher. */
        const val DEFAULT_VALUE = 0
    }


    /**
     * Nullable so that onDestroy can drop it; it is set only after every required view was found,
     * so code in the success branch can rely on it.
     */
    var binding: ListLayoutBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Filled from SessionManager in onCreate; a null value is sent as an empty string in the
     * request.
     */
    var uuid: String? = null
    var accessToken: String? = null
    /**
     * Assigned in onCreate before the binding block uses it; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var voucherInjectProviderAdapter: MultiTypeAdapter

    private val viewModel: VoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView attaches it.
        val view = layoutInflater.inflate(LayoutIds.activity_perdana_inject, null, false)
        // Look up every view of the layout; the first one that is missing aborts with its id
        var viewId = ViewIds.btn_back
        val backButton = ViewBindings.findChildViewById<ImageView>(view, viewId)
        if (backButton != null) {
            // viewId is reassigned before each lookup, so a failed check leaves that view's id in
            // it for the throw at the end; if rv_provider is absent, for example, the message
            // names rv_provider.
            viewId = ViewIds.layoutLoading
            val layoutLoading = ViewBindings.findChildViewById<RelativeLayout>(view, viewId)
            if (layoutLoading != null) {
                viewId = ViewIds.loadingIndicator
                // loadingIndicator, topBar, tv_choose_provider and tv_title are only checked for
                // presence; none of them is kept or passed to the binding.
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, viewId) != null) {
                    viewId = ViewIds.rv_provider
                    val rvProvider = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
                    if (rvProvider != null) {
                        viewId = ViewIds.topBar
                        if (ViewBindings.findChildViewById<RelativeLayout>(view, viewId) != null) {
                            viewId = ViewIds.tv_choose_provider
                            if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                                viewId = ViewIds.tv_title
                                if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                                    // The cast expects the inflated root to be a ConstraintLayout;
                                    // any other root type throws ClassCastException here.
                                    val root = view as ConstraintLayout
                                    binding = ListLayoutBinding(root, backButton, layoutLoading, rvProvider, 0)
                                    setContentView(root)

                                    uuid = sharedPrefDataSource.getUuid()
                                    accessToken = sharedPrefDataSource.getAccessToken()

                                    voucherInjectProviderAdapter = MultiTypeAdapter(0)
                                    binding?.apply {
                                        image.setOnClickListener {
                                            onBackPressed()
                                        }
                                        // Three spans, so seven items lay out as rows of 3, 3 and
                                        // 1.
                                        list.layoutManager = GridLayoutManager(this@PerdanaCheckActivity, 3)
                                        list.addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                                        list.adapter = voucherInjectProviderAdapter
                                        voucherInjectProviderAdapter.filteredItems = ScopedDispatcher(this@PerdanaCheckActivity, 1)
                                    }

                                    // A missing uuid or token falls back to an empty string, so
                                    // the request is sent even without a session; oprCode and
                                    // category are empty, leaving grouping as the only field with
                                    // a value.
                                    viewModel.fetchProductList(
                                        productReqPostModel = ProductRequest(
                                            uuid = uuid ?: "",
                                            grouping = "#KARTUPERDANA",
                                            oprCode = "",
                                            category = ""
                                        ),
                                        accessToken = accessToken ?: ""
                                    )

                                    // Observe product list updates
                                    viewModel.productList.observe(this, ProductStateObserver(0, this))
                                    // Returning here skips the throw below; this point is reached
                                    // only after all seven lookups succeeded.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate is the only place that sets the binding, so after this the activity holds no
        // reference to the view tree.
        binding = null
    }
}
