/*
 * Lists voucher categories in a vertical list with a shimmer view, for the ProductsResponse passed
 * in the intent. onCreate checks five required views, builds a ShimmerBinding from four of them
 * and sets the root as content. It then reads the session values and the ProductsResponse extra,
 * attaches the adapter and its item callback, and requests the product list with isPln taken from
 * the extra's providerCode. Results flow from the view model's productList into a
 * ResourceObserver; unlike the provider grid screen, the binding is not cleared on destroy.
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
import callback.VoucherItemCallback
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.addressbook.databinding.ShimmerBinding
import app.ui.common.GridSpacingItemDecoration
import app.injection.HiltBaseActivity
import javax.inject.Inject
import app.voucher.ui.VoucherClickListener
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class PyshicalVoucherCategoryActivity : HiltBaseActivity(28) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }

    /**
     * Read only after super.onCreate returns, once the view lookups have passed.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private val viewModel: VoucherViewModel by viewModels()

    @JvmField
    var binding: ShimmerBinding? = null
    lateinit var voucherInjectCategoryAdapter: MultiTypeAdapter
    /**
     * Stays null when the intent carries no "product_response_key" parcel, and isPln is then sent
     * empty.
     */
    var productsResponse: ProductsResponse? = null
    private var savedUserId: String? = null
    private var savedAccessToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_pyshical_voucher_category, null, false)
        // Required views are bound by hand; the id looked up last names the one that is missing
        var id = ViewIds.btnBack
        val icon = ViewBindings.findChildViewById(view, id) as ImageView?
        if (icon != null) {
            id = ViewIds.rv_category
            val categoryList = ViewBindings.findChildViewById(view, id) as RecyclerView?
            if (categoryList != null) {
                // The shimmer layout is kept in the binding along with the back icon and the list.
                id = ViewIds.rv_selsarix_shimmer
                val shimmer = ViewBindings.findChildViewById(view, id) as ShimmerFrameLayout?
                if (shimmer != null) {
                    id = ViewIds.topBar
                    if ((ViewBindings.findChildViewById(view, id) as RelativeLayout?) != null) {
                        id = ViewIds.tv_choose_category
                        if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                            // Reached only when all five lookups succeed; the cast assumes the
                            // root is a ConstraintLayout.
                            val root = view as ConstraintLayout
                            binding = ShimmerBinding(root, icon, categoryList, shimmer, 2)
                            setContentView(root)

                            savedUserId = sharedPrefDataSource.uuid
                            savedAccessToken = sharedPrefDataSource.accessToken
                            // getParcelableExtra returns null when the key is absent, so the
                            // request below must cope with a null response.
                            productsResponse = intent.getParcelableExtra("product_response_key")
                            voucherInjectCategoryAdapter = MultiTypeAdapter(2)

                            binding?.apply {
                                icon.setOnClickListener(VoucherClickListener(2, this@PyshicalVoucherCategoryActivity))
                                list.apply {
                                    // Categories are stacked one per row, not in the provider
                                    // screen's three columns.
                                    layoutManager = LinearLayoutManager(context)
                                    addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                                    adapter = voucherInjectCategoryAdapter
                                }
                                voucherInjectCategoryAdapter.itemProvider =
                                    VoucherItemCallback(this@PyshicalVoucherCategoryActivity, 4)
                            }

                            // Only providerCode is taken from the extra, and keyword is not passed
                            // at all, unlike on the provider screen.
                            val request = ProductRequest(
                                userId = savedUserId ?: "",
                                trxType = "#VOUCHER",
                                isPln = productsResponse?.providerCode ?: "",
                            )
                            // The token falls back to an empty string, so the request is still
                            // sent when the session has no token.
                            viewModel.fetchProductList(request, savedAccessToken ?: "")
                            viewModel.productList.observe(this, ResourceObserver(9, this))
                            return
                        }
                    }
                }
            }
        }
        // For example, a layout that lacks tv_choose_category fails here with that name, because
        // id was set just before that lookup.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
