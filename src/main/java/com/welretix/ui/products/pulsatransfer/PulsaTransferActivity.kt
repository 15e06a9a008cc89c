/*
 * Builds a screen that lists providers in a three-column grid and fetches them for the current
 * session. onCreate inflates the layout by hand, stops if any required view is missing, and wraps
 * the root and three views in a ListLayoutBinding. It then wires up the back button and the grid
 * and sends a "#PULSATRANSFER" product request through ProvyViewModel. LiveData results go to
 * ProductStateObserver, which reads the public getters, so the adapter must be assigned before the
 * observer is attached.
 */
package com.welretix.ui.products.pulsatransfer

import app.adapter.MultiTypeAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltBaseActivity
import app.injection.ProductStateObserver
import com.welretix.model.request.ProductRequest
import com.welretix.ui.products.provy.ProvyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ListLayoutBinding
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import listener.ProductClickListener
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

@AndroidEntryPoint
class PulsaTransferActivity : HiltBaseActivity(14) {

    companion object {
        const val DEFAULT_CODE = Activity.RESULT_CANCELED
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * Nullable so that listBinding returns null once onDestroy has cleared it.
     */
    private var binding: ListLayoutBinding? = null
    /**
     * Assigned during onCreate; reading providerAdapter before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voucherInjectProviderAdapter: MultiTypeAdapter
    private var accountPhone: String? = null
    private var accessToken: String? = null
    private val viewModel: ProvyViewModel by viewModels()

    /** The binding and the list's adapter, as the shared list observer (ProductStateObserver 28) reads them. */
    val listBinding: ListLayoutBinding? get() = binding
    val providerAdapter: MultiTypeAdapter get() = voucherInjectProviderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the view only becomes visible once it is
        // passed to setContentView below.
        val inflater = layoutInflater.inflate(LayoutIds.activity_pulsa_transfer, null, false)
        // Fail early when the layout lacks a view this screen relies on
        intArrayOf(
            ViewIds.btn_back,
            ViewIds.layoutLoading,
            ViewIds.loadingIndicator,
            ViewIds.rv_provider,
            ViewIds.topBar,
            ViewIds.tv_choose_provider,
            ViewIds.tv_title,
        ).firstOrNull { inflater.findViewById<View>(it) == null }?.let {
            // Only the first missing ID is reported, by its resource name. Throwing here aborts
            // onCreate, so the screen never runs with a half-built binding.
            throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(it))
        }
        val image = inflater.findViewById<ImageView>(ViewIds.btn_back)
        val layoutLoading = inflater.findViewById<RelativeLayout>(ViewIds.layoutLoading)
        val list = inflater.findViewById<RecyclerView>(ViewIds.rv_provider)
        inflater.also {
            binding =
                ListLayoutBinding(
                    it as ConstraintLayout,
                    image,
                    layoutLoading,
                    list,
                    2,
                )
            setContentView(it)
        }

        // Both values are read once per onCreate; a null from the session becomes an empty string
        // when the request is built.
        accountPhone = sharedPrefDataSource.getUuid()
        accessToken  = sharedPrefDataSource.getAccessToken()
        voucherInjectProviderAdapter = MultiTypeAdapter(0)
        binding?.apply {
            image.setOnClickListener {
                finish()
            }
            list.apply {
                // Items flow in rows of three; for example, seven providers fill rows of 3, 3 and
                // 1.
                layoutManager = GridLayoutManager(context,3)
                // Each onCreate inflates a new RecyclerView, so the decoration is never stacked
                // twice on one list.
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectProviderAdapter
            }
            // Inside apply, `this` is the binding, so the activity must be named with a label.
            voucherInjectProviderAdapter.itemClickListener = ProductClickListener(this@PulsaTransferActivity, 3)
        }

        // Arguments are positional: phone, a fixed tag, then empty strings and nulls for the
        // fields this screen does not filter on.
        val phoneRequest = ProductRequest(
            accountPhone ?: "",
            "#PULSATRANSFER",
            "",
            null,
            null,
            null,
            "",
        )
        viewModel.fetchProductPulsa(phoneRequest, accessToken ?: "")
        // Because the activity is the lifecycle owner, updates are delivered only while it is
        // active and stop after it is destroyed.
        viewModel.phoneProducts.observe(this, ProductStateObserver(28, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
