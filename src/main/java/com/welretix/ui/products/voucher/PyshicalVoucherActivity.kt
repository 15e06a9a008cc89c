/*
 * Shows a three-column grid of voucher providers and requests them as soon as the screen is built.
 * onCreate inflates the layout, checks the required child views one at a time, wraps four of them
 * in a ListLayoutBinding and sets the root as content. It then reads the user id and access token
 * from the injected SessionManager, wires the back button, grid and adapter, sends one product
 * request and hands productList updates to a ResourceObserver. The binding is kept in a nullable
 * public field and cleared in onDestroy.
 */
package com.welretix.ui.products.voucher

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.VoucherItemCallback
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProductRequest
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.addressbook.databinding.ListLayoutBinding
import app.ui.common.GridSpacingItemDecoration
import app.injection.HiltBaseActivity
import javax.inject.Inject
import app.voucher.ui.VoucherClickListener
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class PyshicalVoucherActivity : HiltBaseActivity(27) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }

    /**
     * Injected session store; it is read once in onCreate for the uuid and access token and never
     * written here.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Scoped to this activity through viewModels(), so the same VoucherViewModel instance survives
     * configuration changes.
     */
    private val viewModel: VoucherViewModel by viewModels()
    @JvmField
    var binding: ListLayoutBinding? = null
    /**
     * Assigned in onCreate before it is attached to the RecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var voucherInjectProviderAdapter: MultiTypeAdapter
    /**
     * Snapshots of the session values taken at creation; a null becomes an empty string when the
     * request is built.
     */
    private var savedUserId: String? = null
    private var savedAccessToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can later be cast to ConstraintLayout and passed
        // to setContentView.
        val view = layoutInflater.inflate(LayoutIds.activity_pyshical_voucher, null, false)
        // Required views are bound by hand; the id looked up last names the one that is missing
        var id = ViewIds.btn_back
        val image = ViewBindings.findChildViewById(view, id) as ImageView?
        if (image != null) {
            id = ViewIds.layoutLoading
            val loading = ViewBindings.findChildViewById(view, id) as RelativeLayout?
            if (loading != null) {
                id = ViewIds.loadingIndicator
                // The loading animation is only checked for presence; it is not kept in the
                // binding.
                if ((ViewBindings.findChildViewById(view, id) as LottieAnimationView?) != null) {
                    id = ViewIds.rv_provider
                    val providerList = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (providerList != null) {
                        id = ViewIds.topBar
                        if ((ViewBindings.findChildViewById(view, id) as RelativeLayout?) != null) {
                            id = ViewIds.tv_choose_provider
                            if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                id = ViewIds.tv_title
                                if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // assumes the layout root is a ConstraintLayout and throws
                                    // ClassCastException otherwise.
                                    val root = view as ConstraintLayout
                                    binding = ListLayoutBinding(root, image, loading, providerList, 3)
                                    setContentView(root)

                                    // Session values are read after setContentView; a missing uuid
                                    // or token is later sent as an empty string instead of
                                    // stopping the request.
                                    savedUserId = sharedPrefDataSource.uuid
                                    savedAccessToken = sharedPrefDataSource.accessToken
                                    voucherInjectProviderAdapter = MultiTypeAdapter(0)
                                    binding?.apply {
                                        image.setOnClickListener(VoucherClickListener(1, this@PyshicalVoucherActivity))
                                        list.apply {
                                            // Three columns, so seven providers, for example, fill
                                            // rows of 3, 3 and 1.
                                            layoutManager = GridLayoutManager(context, 3)
                                            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                                            adapter = voucherInjectProviderAdapter
                                        }
                                        // Set after the adapter is attached and before the request
                                        // below is sent.
                                        voucherInjectProviderAdapter.itemProvider =
                                            VoucherItemCallback(this@PyshicalVoucherActivity, 5)
                                    }
                                    val request = ProductRequest(
                                        userId = savedUserId ?: "",
                                        trxType = "#VOUCHER",
                                        isPln = "",
                                        keyword = "",
                                    )
                                    // The result does not come back from this call; it reaches the
                                    // screen only through productList.
                                    viewModel.fetchProductList(request, savedAccessToken ?: "")
                                    viewModel.productList.observe(this, ResourceObserver(8, this))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing view ends here, with id still holding the lookup that failed: if
        // rv_provider is absent, the message names rv_provider, because topBar was never assigned.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Drops the binding so this activity no longer references the destroyed view tree.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
