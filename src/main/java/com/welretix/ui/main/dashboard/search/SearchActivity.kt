/*
 * A product search screen. onCreate inflates the layout, checks five required views, builds the
 * binding, and sets it as the content only when all are present. It then reads the access token
 * and uuid from the session, hands them to a text watcher on the search field, and sets up the
 * result list and its adapter. Finally it observes the main view model's search results. Scanner
 * results come back through the registered launcher to a CallbackDispatcher. Both view models are
 * scoped to this activity.
 */
package com.welretix.ui.main.dashboard.search

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.R
import com.welretix.ui.main.MainViewModel
import com.welretix.ui.products.payment.PaymentViewModel
import app.ui.common.GridSpacingItemDecoration
import contract.ResultContract
import app.addressbook.databinding.SearchListBinding
import inputcontent.CallbackDispatcher
import javax.inject.Inject
import app.listeners.ResultObserver2
import app.res.InjectableActivityBase
import app.search.SearchContext
import app.search.SearchProductAdapter
import app.session.SessionManager
import app.spinner.InputTextWatcher
import textinput.EditTextHelper

class SearchActivity : InjectableActivityBase(23) {
    /**
     * Injected field, read only in onCreate after super.onCreate has returned.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SearchProductAdapter
    lateinit var binding: SearchListBinding
    /**
     * Registered as a property initializer, so it happens during construction, before the activity
     * is started, which registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(
        ResultContract(),
        CallbackDispatcher(
            10,
            this
        )::onActivityResult
    )

    /** The scanner launcher under a public name, for the input-id sheet's scan button. */
    val scanLauncher
        get() = resultLauncher
    private val mainViewModel: MainViewModel by viewModels()
    private val paymentViewModel: PaymentViewModel by viewModels()

    /** The main view model as the search text watcher (InputTextWatcher) reaches it. */
    @JvmField
    val viewModel: Lazy<MainViewModel> = lazy { mainViewModel }
    /** The payment view model the scanner result is published to (CallbackDispatcher kind 11). */
    fun scannerPaymentViewModel(): PaymentViewModel = paymentViewModel

    companion object {
        const val NO_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is given because setContentView attaches the root later.
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        // The id of the last view looked up is reported when it is missing
        var id = R.id.btnBack
        val btnBack = ViewBindings.findChildViewById(view, id) as ImageView?
        if (btnBack != null) {
            id = R.id.edt_search_product
            val edtSearchProduct = ViewBindings.findChildViewById(view, id) as EditText?
            if (edtSearchProduct != null) {
                id = R.id.rv_search_result
                val rvSearchResult = ViewBindings.findChildViewById(view, id) as RecyclerView?
                if (rvSearchResult != null) {
                    id = R.id.rv_search_result_shimmer
                    val rvSearchResultShimmer = ViewBindings.findChildViewById(view, id) as ShimmerFrameLayout?
                    if (rvSearchResultShimmer != null) {
                        id = R.id.topBar
                        // topBar is only checked for presence; it is not passed into the binding.
                        if ((ViewBindings.findChildViewById(view, id) as RelativeLayout?) != null) {
                            val root = view as ConstraintLayout
                            binding = SearchListBinding(
                                root,
                                btnBack,
                                edtSearchProduct,
                                rvSearchResult,
                                rvSearchResultShimmer,
                                0
                            )
                            // The screen is shown only after every required view was found;
                            // otherwise the throw below runs instead.
                            setContentView(root)

                            // Read once here and passed to the search text watcher below.
                            val accessToken = sharedPrefDataSource.getAccessToken()
                            val accountID = sharedPrefDataSource.getUuid()

                            adapter = SearchProductAdapter()

                            binding.searchIcon.setOnClickListener(com.google.android.material.datepicker.k_2(
                                25, this))

                            val edtSearch = binding.searchInput
                            val watchList = EditTextHelper(this, edtSearch)
                            watchList.setup()

                            edtSearch.addTextChangedListener(
                                InputTextWatcher(
                                    accountID,
                                    accessToken,
                                    this,
                                    1
                                )
                            )

                            // Vertical and not reversed, so the first result is drawn at the top.
                            val mLayoutManager = LinearLayoutManager(
                                /* context = */ this,
                                /* orientation = */ RecyclerView.VERTICAL,
                                /* reverseLayout = */ false
                            )
                            binding.resultList.layoutManager = mLayoutManager
                            binding.resultList.adapter = adapter
                            // Tells the RecyclerView that adapter changes never change its own
                            // size, so it can skip a full relayout on updates.
                            binding.resultList.setHasFixedSize(true)
                            binding.resultList.addItemDecoration(GridSpacingItemDecoration(24, false, 6))

                            // Set before observation starts, so the callback is in place by the
                            // time any result is delivered to the adapter.
                            adapter.callback = SearchContext(this)

                            // With this activity as LifecycleOwner, values arrive only while it is
                            // at least started, and the observer is removed on destroy.
                            mainViewModel.searchProduct.observe(
                                this,
                                ResultObserver2(26, this)
                            )
                            // Returning here skips the throw that handles a missing view.
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the missing view's id, for
        // example rv_search_result if the list was absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
