package com.welretix.ui.main.profile.keagenan.downline

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.welretix.databinding.ActivityDownlineBinding
import com.welretix.model.request.downline.DownlineListRequest
import com.welretix.model.request.downline.DownlineSummaryRequest
import com.welretix.ui.main.profile.keagenan.receivebalance.RequestBalanceFragment
import dagger.hilt.android.AndroidEntryPoint
import app.downline.click.DownlineActivityClickListener
import app.downline.click.DownlineActivityHolder
import app.downline.click.DownlineAdapter
import app.downline.click.DownlineObserver
import app.downline.click.DownlineScrollListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.listeners.SwitchTextWatcher
import app.session.SessionManager

@AndroidEntryPoint
class DownlineActivity : BaseActivity(8) {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private val viewModel by viewModels<DownlineViewModel>()

    private var binding: ActivityDownlineBinding? = null

    private lateinit var downlineAdapter: DownlineAdapter

    /** The downline list's adapter, filtered by the search field's SwitchTextWatcher (kind 4). */
    fun listAdapter(): DownlineAdapter = downlineAdapter

    private var token: String? = null
    private var userId: String? = null

    /**
     * Both bounds hold today's date as eight digits, year then month then day. They are set once
     * when the activity is constructed, so every refresh queries that same single day.
     */
    private val startDate: String

    /** The screen's binding and list adapter for the Java observers; null before onCreate. */
    val downlineBinding: ActivityDownlineBinding?
        get() = binding
    val downlineListAdapter: DownlineAdapter?
        get() = if (::downlineAdapter.isInitialized) downlineAdapter else null

    /**
     * For the refresh callback: the view model, the member uuid (held in token) that requests
     * carry as their user id, the access token (held in userId), and the day the figures cover.
     */
    val downlineViewModel: DownlineViewModel
        get() = viewModel
    val memberUuid: String?
        get() = token
    val memberAccessToken: String?
        get() = userId
    val summaryStartDate: String
        get() = startDate
    val summaryEndDate: String
        get() = endDate

    /** setupRecyclerView under the name the refresh callback calls. */
    fun setupAdapter() = setupRecyclerView()
    private val endDate: String

    init {
        startDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        endDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflatedBinding = ActivityDownlineBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        // A null value from the session is sent as an empty string through orEmpty() in loadData.
        token = sharedPrefDataSource.getUuid()
        userId = sharedPrefDataSource.getAccessToken()
        downlineAdapter = DownlineAdapter()
        ResetMarkupFragment()

        // The extra defaults to false when absent. The dialog is not cancelable, so it closes only
        // through its own controls.
        val accessDownline = intent.getBooleanExtra("is_request_balance_key", false)
        if (accessDownline){
            RequestBalanceFragment().apply {
                isCancelable = false
                show(supportFragmentManager, "Request Balance Fragment")
            }
        }

        binding?.apply {
            // The number selects which click action the listener runs
            btnBack.setOnClickListener(DownlineActivityClickListener(this@DownlineActivity, 0))

            iconQr.setOnClickListener(DownlineActivityClickListener(this@DownlineActivity, 1))

            btnRegister.setOnClickListener(DownlineActivityClickListener(this@DownlineActivity, 2))

            btnReset.setOnClickListener(DownlineActivityClickListener(this@DownlineActivity, 3))

            swipeRefresh.setOnRefreshListener {
                loadData()
                swipeRefresh.isRefreshing = false
            }

            nestedScrollView.setOnScrollChangeListener(DownlineScrollListener(0, this@DownlineActivity, this))
        }
        loadData()

        binding?.edtSearch?.addTextChangedListener(SwitchTextWatcher(4, this))
    }

    private fun loadData() {
        // The first call registers these observers; a swipe refresh or a new markup only fetches
        // again, and the results reach the same observers.
        if (!viewModel.summaryDownline.hasObservers())
        viewModel.summaryDownline.observe(this, DownlineObserver(this, 0))
        if (!viewModel.trxSuccessDownline.hasObservers())
        viewModel.trxSuccessDownline.observe(this, DownlineObserver(this, 2))

        viewModel.getSummaryDownline(DownlineSummaryRequest(uuid = token.orEmpty(), dateStart = startDate, dateEnd = endDate), userId.orEmpty())
        viewModel.getTrxSuccessDownline(DownlineSummaryRequest(uuid = token.orEmpty(), dateStart = startDate, dateEnd = endDate), userId.orEmpty())
        // Flag, limit and search go out as empty strings on this initial and refresh load.
        viewModel.getDownlineList(DownlineListRequest(token = token.orEmpty(), startDate = startDate, endDate = endDate , flag = "", limit = "", search = ""), userId.orEmpty())
        setupRecyclerView()
        if (!viewModel.downlineList.hasObservers())
        viewModel.downlineList.observe(this, DownlineObserver(this, 1))
    }

    private fun setupRecyclerView(){
        binding?.rvDownline?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = downlineAdapter
        }
        // The adapter's listener is replaced with a new holder on every loadData call.
        downlineAdapter.onItemClickListener = DownlineActivityHolder(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the view binding, so the later binding?. calls do nothing.
        binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /** The value the Java listeners read before each action (no flag is set). */
        const val CLASS_INIT = 0
    }

    /** Reloads the downline figures and list, after a markup change. */
    fun refreshDownlines() = loadData()
}
