/*
 * Shows a category's voucher products in a two-column grid, or sends the user to login when the
 * stored uuid or access token is missing. onCreate inflates the layout by hand and builds the
 * binding. It turns the intent's category into a hashtag product code, asks the view model for the
 * product list and routes each observed state into handleProductState. That handler switches
 * between the shimmer and the list, fills the adapter with one product per provider code, or shows
 * a coming-soon dialog and closes the screen. The binding and adapter must be set before any state
 * reaches the handler.
 */
package com.welretix.ui.products.voucherGame

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.InjectableActivity
import click.ActivityClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ItemCategoryProduct
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import app.addressbook.databinding.SearchListBinding
import app.ui.common.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.res.LayoutIds
import app.res.ViewIds
import app.response.MainResponse
import resource.Status
import app.session.SessionManager
import app.listeners.DrawableTouchListener
import app.product.listeners.VoucherGameActivityHolder
import app.product.listeners.VoucherGameAdapter
import app.priceplan2.FieldTextWatcher
import java.util.Locale
import javax.inject.Inject

class VoucherGameActivity : InjectableActivity(4) {

    companion object {
        const val FIRST_INDEX = 0

        /** The shared resource observer's entry (kind 13): this screen's load-state handling. */
        @JvmStatic
        fun applyProductState(activity: VoucherGameActivity, productState: MainResponse) =
            activity.handleProductState(activity, productState)
    }

    /**
     * Read in onCreate right after super.onCreate, so injection has to be done by then, or the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    val viewModelDelegate: VoucherViewModel by viewModels()
    lateinit var binding: SearchListBinding
    /**
     * Stays null unless the intent carries a category; a category "game" becomes "#GAME".
     */
    var categoryHashtag: String? = null
    lateinit var voucherGameAdapter: VoucherGameAdapter
    var hasPendingRequest = false

    /** True while the search field shows its clear icon (set by the search watcher). */
    @JvmField
    var clearIconShown = false
    /**
     * Holds the latest de-duplicated list separately from the adapter's items; each successful
     * load with data replaces it completely.
     */
    val uniqueProducts = ArrayList<ProductsResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and assign it to binding
        val inflate = layoutInflater.inflate(LayoutIds.activity_voucher_game, null, false)
        // Setiap view wajib ada di layout, jika tidak ada lempar NullPointerException
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(inflate.resources.getResourceName(id))
                )
        // Each lookup throws NullPointerException naming the missing resource, so a layout without
        // one of these ids fails at startup, not later.
        val btnBack = findRequiredView<ImageView>(ViewIds.btnBack)
        val edtNameProductGame = findRequiredView<EditText>(ViewIds.edt_name_product_game)
        val rvVoucherGame = findRequiredView<RecyclerView>(ViewIds.rv_voucher_game)
        val rvVoucherGameShimmer = findRequiredView<ShimmerFrameLayout>(ViewIds.rv_voucher_game_shimmer)
        // topBar is only looked up to prove it exists; the view itself is not kept.
        findRequiredView<RelativeLayout>(ViewIds.topBar)
        // The cast requires the inflated root to be a ConstraintLayout, otherwise
        // ClassCastException.
        binding = SearchListBinding(
            inflate as ConstraintLayout,
            btnBack,
            edtNameProductGame,
            rvVoucherGame,
            rvVoucherGameShimmer,
            1,
        )

        // Now you can use the binding directly
        setContentView(binding.root)

        val userUuid = sharedPrefDataSource.getUuid()
        val accessToken = sharedPrefDataSource.getAccessToken()

        // Null when the extra is absent; then no adapter is made and no request is sent.
        val category = intent.getParcelableExtra<ItemCategoryProduct>("category_key")

        /**
         * Observe Session
         */
        if (userUuid.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
            // Clears this task's activity stack before opening login; the listener setup after
            // this if/else still runs.
            finishAffinity()
            val mainIntent = Intent(this, LoginActivity::class.java)
            startActivity(mainIntent)
        } else {
            // Uppercasing with Locale.ROOT keeps the code the same on every device locale (no
            // Turkish dotted or dotless i).
            if (category != null) {

                // Menggunakan metode uppercase() dengan Locale.ROOT
                val categoryCode = category.category.uppercase(Locale.ROOT)
                // Tambahkan tanda pagar di depan nama kategori
                categoryHashtag = "#$categoryCode"

                voucherGameAdapter = VoucherGameAdapter()

                val layoutManager = GridLayoutManager(this, 2)
                binding.resultList.layoutManager = layoutManager
                binding.resultList.adapter = voucherGameAdapter
                val includeEdge = false
                val spacing2 = 6
                val spacing = 16
                binding.resultList.addItemDecoration(
                    GridSpacingItemDecoration(
                        spacing,
                        includeEdge,
                        spacing2
                    )
                )

                /**
                 * Listener VoucherGame
                 *
                 */
                voucherGameAdapter.selectedItemClickListener = VoucherGameActivityHolder(this)

                // Mengambil productCode dari kategori
                val productCode = categoryHashtag ?: ""
                // Membuat objek ProductRequest dengan productCode yang diambil dari kategori
                val productRequest = ProductRequest(userUuid, productCode, "")
                // The request carries the uuid, the hashtag as product code and an empty third
                // value; the observer below is bound to this activity's lifecycle.
                viewModelDelegate.fetchProductList(productRequest, accessToken)
                // The cast throws ClassCastException if the view model ever emits something that
                // is not a MainResponse.
                viewModelDelegate.productList.observe(this) { productState ->
                    handleProductState(this, productState as MainResponse)
                }

            }
        }

        /**
         * Click Listener
         *
         */
        binding.searchIcon.setOnClickListener(ActivityClickListener(9, this))
        binding.searchInput.addTextChangedListener(FieldTextWatcher(this, 1, binding))
        binding.searchInput.setOnTouchListener(DrawableTouchListener(binding, 11, this))
    }

    /**
     * Shared by the LiveData observer and the companion's static entry; it touches the adapter, so
     * the adapter must already be set.
     */
    private fun handleProductState(
        activity: VoucherGameActivity,
        productState: MainResponse,
    ) {
        // Statuses other than these three are ignored and leave the views as they are.
        when (productState.status) {
            Status.SUCCESS -> {
                // Menyembunyikan shimmer setelah data diterima
                showShimmer(View.GONE)
                // Tampilkan data atau item lainnya yang relevan dari state.data
                activity.binding.resultList.visibility = View.VISIBLE
                // A null body, data of another type or an empty list all count as "no products"
                // and lead to the coming-soon path.
                val voucherProducts = (productState.data as? ProductResultResponse)?.data
                if (voucherProducts != null && voucherProducts.isNotEmpty()) {
                    // distinctBy keeps the first item for each provider code in order: [A1(X),
                    // A2(X), B(Y)] gives [A1, B].
                    val uniqueProducts = voucherProducts.distinctBy { it.providerCode }
                    activity.uniqueProducts.clear()
                    activity.uniqueProducts.addAll(uniqueProducts)
                    // The adapter's list is replaced completely and fully redrawn, so no stale
                    // items are left behind.
                    voucherGameAdapter.items.clear()
                    voucherGameAdapter.items.addAll(uniqueProducts)
                    voucherGameAdapter.notifyDataSetChanged()
                } else {
                    // Tampilkan pesan bahwa produk masih dalam tahap pengembangan
                    showComingSoonMessage()
                    // Berikan durasi agar pesan terlihat oleh pengguna
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // Waits 2200 ms so the dialog can be read; lifecycleScope cancels the wait
                        // if the activity is destroyed first, and finish is then skipped.
                        delay(2200)
                        activity.finish()
                    }
                }
            }

            // On error the shimmer and the list are both hidden and no message is shown.
            Status.ERROR -> {
                showShimmer(View.GONE)
                activity.binding.resultList.visibility = View.GONE
            }

            Status.LOADING -> {
                showShimmer(View.VISIBLE)
                activity.binding.resultList.visibility = View.GONE
            }

            else -> {

            }
        }
    }

    /**
     * The animation is only started here; hiding it with GONE does not call stopShimmer.
     */
    private fun showShimmer(visibility: Int) {
        binding.loadingShimmer.visibility = visibility
        if (visibility == View.VISIBLE) {
            binding.loadingShimmer.startShimmer()
        }
    }

    private fun showComingSoonMessage() {
        val messageFragment = CustomDialogFragment(
            "Coming Soon, " +
                    "Produk ini sedang dalam tahap pengembangan",
            NotifType.NOTIF_COMING_SOON
        )
        // The fragment has no tag before it is added, so it is shown without one and cannot be
        // found later by tag.
        messageFragment.show(supportFragmentManager, messageFragment.tag)
    }

}
