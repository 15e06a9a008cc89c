/*
 * Shows the transaction-history list, backed by the MainViewModel instance that belongs to the
 * host activity. onCreateView inflates the layout, checks that six required children exist and
 * stores the resulting binding, which onDestroyView clears again. onViewCreated reads the uuid and
 * access token from SessionManager and creates blank request objects. It then registers
 * HistoryTrxObserver instances on four LiveData streams against the view lifecycle, and sets up
 * the RecyclerView with TransactionHistoryAdapter plus the refresh and click listeners. The
 * observers, listeners and the adapter's holder are all given this fragment, so they can reach its
 * public fields and getMainViewModel.
 */
package com.welretix.ui.main.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.l3_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.CheckTransactionRequest
import com.welretix.model.request.TrxHistoryRequest
import com.welretix.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import app.ui.listeners.ViewEventListener
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import app.history.adapter.HistoryFragmentHolder
import app.history.adapter.HistoryTrxObserver
import app.history.adapter.TransactionHistoryAdapter

@AndroidEntryPoint
class HistoryTrxFragment : Hilt_HistoryTrxFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * so it relies on that order.
     */
    var binding: l3_2? = null
    var hasLoaded = false
    private var lastQuery: String? = null
    /**
     * Set in onViewCreated from SessionManager's uuid, not from a display name.
     */
    var username: String? = null
    var accessToken: String? = null
    /**
     * activityViewModels scopes this to the host activity, so its LiveData outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * These lateinit fields are assigned only in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyTrxAdapter: TransactionHistoryAdapter
    lateinit var trxHistoryRequest: TrxHistoryRequest
    lateinit var checkTransactionRequest: CheckTransactionRequest

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(LayoutIds.fragment_history_trx, container, false)
        // Each required child view is looked up in turn; the id of a missing one is reported
        var id = ViewIds.btn_search
        val btnSearch = ViewBindings.findChildViewById(view, id) as AppCompatButton?
        if (btnSearch != null) {
            id = ViewIds.edtNoCustomer
            val edtNoCustomer = ViewBindings.findChildViewById(view, id) as EditText?
            if (edtNoCustomer != null) {
                id = ViewIds.empty_history_trx
                val emptyHistoryTrx = ViewBindings.findChildViewById(view, id) as TextView?
                if (emptyHistoryTrx != null) {
                    id = ViewIds.rv_history_trx
                    val rvHistoryTrx = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (rvHistoryTrx != null) {
                        id = ViewIds.rv_history_trx_shimmer
                        val rvHistoryTrxShimmer = ViewBindings.findChildViewById(view, id) as ShimmerFrameLayout?
                        if (rvHistoryTrxShimmer != null) {
                            id = ViewIds.swiperRefresh_history
                            val swiperRefreshHistory = ViewBindings.findChildViewById(view, id) as SwipeRefreshLayout?
                            if (swiperRefreshHistory != null) {
                                // Reaching this point means all six lookups succeeded; the binding
                                // is stored before the value of b() is returned as the fragment's
                                // view.
                                return l3_2(
                                    view as ConstraintLayout, btnSearch, edtNoCustomer, emptyHistoryTrx,
                                    rvHistoryTrx, rvHistoryTrxShimmer, swiperRefreshHistory, 8
                                ).also {
                                    binding = it
                                }.b()
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the first lookup that returned null, because each step
        // overwrites it just before looking up. For example, if edtNoCustomer is absent, the
        // message names that id and the later ids are never tried.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance itself survives, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Session values are re-read every time the view is created, so a changed login is picked
        // up when the view is rebuilt.
        username = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        trxHistoryRequest = TrxHistoryRequest("","","","")
        checkTransactionRequest = CheckTransactionRequest("","","","","")

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking duplicate observers on recreation; LiveData hands a held value to a new
        // observer only once that lifecycle is started, which is after this method returns.
        viewModel.topUpHistory.observe(viewLifecycleOwner, HistoryTrxObserver(this, 1))
        viewModel.trxHistory.observe(viewLifecycleOwner, HistoryTrxObserver(this, 2))
        // The customer-number search's status check answers with the same rows.
        viewModel.checkHistory.observe(viewLifecycleOwner, HistoryTrxObserver(this, 2))

        binding!!.apply {
            // The adapter is created here, before it is attached to the list and before its
            // fragmentHolder is set at the end of this method.
            historyTrxAdapter = TransactionHistoryAdapter()
            with(binding!!.f_3 as RecyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = historyTrxAdapter
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            }

            (h as SwipeRefreshLayout).setOnRefreshListener(
                ViewEventListener(this@HistoryTrxFragment, 6, this)
            )

            (c as AppCompatButton).setOnClickListener(
                com.google.android.material.datepicker.k_2(26, this@HistoryTrxFragment)
            )
        }

        viewModel.profile.observe(viewLifecycleOwner, HistoryTrxObserver(this, 0))

        // Set last, once historyTrxAdapter has been assigned above.
        historyTrxAdapter.fragmentHolder = HistoryFragmentHolder(this)
    }

    /**
     * Gives helpers that hold this fragment access to the shared view model, since the delegated
     * viewModel property is private.
     */
    fun getMainViewModel(): MainViewModel = viewModel

}
