/*
 * Lists vouchers for the provider and operator carried by the ProductsResponse in the intent.
 * onCreate checks six required views, binds the back icon, product list and shimmer into a
 * ShimmerBinding and shows the root. It then reads the session uuid and token, attaches a vertical
 * adapter with a VoucherItemCallback and starts one fetch, and results reach the screen through
 * productList and a ResourceObserver. The activity extends InjectableActivity, not
 * HiltBaseActivity, but still takes its session through an @Inject field.
 */
package com.welretix.ui.products.voucher

import app.adapter.MultiTypeAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.InjectableActivity
import callback.VoucherItemCallback
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.addressbook.databinding.ShimmerBinding
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import app.voucher.ui.VoucherClickListener
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class PyshicalVoucherListActivity : InjectableActivity(0) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }

    /**
     * Must be injected before onCreate reads it; otherwise the first read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    @JvmField
    var binding: ShimmerBinding? = null
    lateinit var voucherInjectListAdapter: MultiTypeAdapter
    /**
     * Null when the launching intent lacks the "product_response_key" parcel; both isPln and
     * oprCode then go out empty.
     */
    var productsResponse: ProductsResponse? = null

    /**
     * Session snapshot; neither value is refreshed if the session changes while this screen is
     * open.
     */
    private var savedUserId: String? = null
    private var savedAccessToken: String? = null
    /**
     * Kept across configuration changes, though onCreate still sends a new request each time it
     * runs.
     */
    private val viewModel: VoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_pyshical_voucher_list, null, false)
        // Required views are bound by hand; the id looked up last names the one that is missing
        var id = ViewIds.btn_back
        val icon = ViewBindings.findChildViewById(view, id) as ImageView?
        if (icon != null) {
            // The product list is the second lookup, so a layout with the back button but no
            // rv_product fails naming rv_product.
            id = ViewIds.rv_product
            val productList = ViewBindings.findChildViewById(view, id) as RecyclerView?
            if (productList != null) {
                id = ViewIds.topBar
                if ((ViewBindings.findChildViewById(view, id) as RelativeLayout?) != null) {
                    id = ViewIds.tv_choose_product
                    if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                        id = ViewIds.tv_title
                        if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                            // The shimmer is looked up last, so a layout missing only the shimmer
                            // still fails with wrapper_shimmer named.
                            id = ViewIds.wrapper_shimmer
                            val shimmer = ViewBindings.findChildViewById(view, id) as ShimmerFrameLayout?
                            if (shimmer != null) {
                                // Reached only after all six lookups pass; the root must be a
                                // ConstraintLayout for the cast to succeed.
                                val root = view as ConstraintLayout
                                binding = ShimmerBinding(root, icon, productList, shimmer, 3)
                                setContentView(root)

                                savedUserId = sharedPrefDataSource.uuid
                                savedAccessToken = sharedPrefDataSource.accessToken
                                productsResponse = intent.getParcelableExtra("product_response_key")
                                voucherInjectListAdapter = MultiTypeAdapter(3)
                                binding?.apply {
                                    icon?.setOnClickListener(VoucherClickListener(4, this@PyshicalVoucherListActivity))
                                    list?.apply {
                                        // The activity itself is the layout manager's context, and
                                        // each product takes a full-width row.
                                        layoutManager = LinearLayoutManager(this@PyshicalVoucherListActivity)
                                        addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                                        adapter = voucherInjectListAdapter
                                    }
                                }
                                // Unlike the other two screens, the item callback is attached
                                // outside the binding block, though still before the fetch starts.
                                voucherInjectListAdapter.itemProvider = VoucherItemCallback(this, 5)

                                // Unlike the provider and category screens, trxType is empty here.
                                // When the response or a field is null, isPln and oprCode each
                                // are sent empty.
                                val request = ProductRequest(
                                    userId = savedUserId ?: "",
                                    trxType = "",
                                    isPln = productsResponse?.providerCode ?: "",
                                    oprCode = productsResponse?.oprName ?: "",
                                )
                                // A recreated activity asks again even if the retained view model
                                // already holds a result.
                                viewModel.fetchProductList(request, savedAccessToken ?: "")
                                viewModel.productList.observe(this, ResourceObserver(10, this))
                                return
                            }
                        }
                    }
                }
            }
        }
        // For example, with rv_product absent, id still holds rv_product, and getResourceName
        // turns it into the package:type/entry form used in the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
