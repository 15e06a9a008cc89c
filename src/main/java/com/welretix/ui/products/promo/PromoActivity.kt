/*
 * Shows a three-column grid of entries for the "#PROMO" product code. onCreate inflates the layout
 * and checks that every expected child view is present. It wraps the root and the views it uses in
 * a ListLayoutBinding and sets the root as content. It then reads two values from the injected
 * SessionManager, wires the back button, the grid and a MultiTypeAdapter, and hands a
 * ProductRequest to the VoucherViewModel. Results come back through the view model's productList
 * LiveData, observed for this activity's lifecycle, and onDestroy drops the binding.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltBaseActivity as BaseActivity
import base.ProductListObserver
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProductRequest
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.addressbook.databinding.ListLayoutBinding
import app.ui.common.GridSpacingItemDecoration
import handler.ProductClickHandler
import javax.inject.Inject
import listener.BackClickListener
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class PromoActivity : BaseActivity(9) {
    /**
     * Filled from SessionManager.uuid in onCreate; orEmpty() turns a null value into "" in the
     * request.
     */
    private var sessionToken: String? = null
    /**
     * Filled from SessionManager.accessToken and passed as the second argument of
     * fetchProductList.
     */
    private var deviceId: String? = null
    /**
     * viewModels() creates the view model on first access, scoped to this activity, so it outlives
     * configuration changes.
     */
    private val viewModel: VoucherViewModel by viewModels()
    /**
     * Must be assigned in onCreate before the grid and the click handler use it; an earlier read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var voucherInjectProviderAdapter: MultiTypeAdapter
    /**
     * Nullable so onDestroy can release it; it is non-null only between the assignment in onCreate
     * and onDestroy.
     */
    private var binding: ListLayoutBinding? = null

    /**
     * Must be injected before onCreate reads it, or the lateinit read throws.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = layoutInflater.inflate(LayoutIds.activity_promo, null, false)

        // Names the view by its resource name, so a failed lookup reads like "Missing required
        // view with ID: <package>:id/btn_back".
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // Every view of the layout must be present before the binding is built
        val image = ViewBindings.findChildViewById(view, ViewIds.btn_back) as ImageView?
            ?: throw missingView(ViewIds.btn_back)
        val layoutLoading = ViewBindings.findChildViewById(view, ViewIds.layoutLoading) as RelativeLayout?
            ?: throw missingView(ViewIds.layoutLoading)
        // Checked only for presence; the binding is built without this view.
        ViewBindings.findChildViewById(view, ViewIds.loadingIndicator) as LottieAnimationView?
            ?: throw missingView(ViewIds.loadingIndicator)
        val list = ViewBindings.findChildViewById(view, ViewIds.rv_provider) as RecyclerView?
            ?: throw missingView(ViewIds.rv_provider)
        ViewBindings.findChildViewById(view, ViewIds.topBar) as RelativeLayout?
            ?: throw missingView(ViewIds.topBar)
        ViewBindings.findChildViewById(view, ViewIds.tv_choose_provider) as TextView?
            ?: throw missingView(ViewIds.tv_choose_provider)
        ViewBindings.findChildViewById(view, ViewIds.tv_title) as TextView?
            ?: throw missingView(ViewIds.tv_title)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = ListLayoutBinding(root, image, layoutLoading, list, 1)
        // The binding is built before setContentView, so a missing view fails before anything is
        // shown.
        setContentView(root)

        // The session field takes uuid and the device field takes accessToken, in that crossed
        // order.
        sessionToken = sharedPrefDataSource.uuid
        deviceId = sharedPrefDataSource.accessToken

        // The mode constant differs per screen: 0 here, 2 for categories and 3 for the list.
        voucherInjectProviderAdapter = MultiTypeAdapter(CHOOSE_PROVIDER)

        binding?.apply {
            image.setOnClickListener(BackClickListener(13, this@PromoActivity))

            list.apply {
                // Three columns per row.
                layoutManager = GridLayoutManager(this@PromoActivity, 3)
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                adapter = voucherInjectProviderAdapter
            }

            // Each screen passes its own activity with the same argument 2.
            voucherInjectProviderAdapter.filteredItems = ProductClickHandler(this@PromoActivity, 2)
        }

        // Provider and denom stay empty, so the request carries only the session and the "#PROMO"
        // code.
        val requestBody = ProductRequest(
            session = sessionToken.orEmpty(),
            product = "#PROMO",
            provider = "",
            denom = ""
        )

        viewModel.fetchProductList(requestBody, deviceId.orEmpty())
        // The fetch starts before observing, but LiveData hands its latest value to an observer
        // when it becomes active, so an early result is not lost.
        viewModel.productList.observe(this, ProductListObserver(21, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references so the destroyed activity's views are not held.
        binding = null
    }

    companion object {
        private const val CHOOSE_PROVIDER = 0
    }
}
