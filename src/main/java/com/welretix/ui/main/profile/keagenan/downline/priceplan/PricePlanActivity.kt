/*
 * Shows a downline's price plans in a list, loaded through the view model with the session's user
 * id and access token. onCreate reads the session and the intent extras and copies them into
 * public fields that the list's handlers read. It then wires the click, refresh, scroll and search
 * listeners and starts the load. Each reload requests the list again and re-binds the adapter,
 * while the list observer is attached only once.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.welretix.model.request.ProfileRequest
import app.addressbook.databinding.ScreenBinding
import javax.inject.Inject
import app.session.SessionManager
import app.priceplan.PricePlanActivityObserver
import app.priceplan.PricePlanAdapter
import app.downline.click.DownlineScrollListener
import app.listeners.SwitchTextWatcher
import app.priceplan.PricePlanActivityClickListener

class PricePlanActivity : BaseActivity(14) {
    val viewModel: PricePlanViewModel by viewModels()

    lateinit var pricePlanAdapter: PricePlanAdapter


    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * Read once from the session in onCreate. A missing value is sent as an empty string in every
     * list request.
     */
    private var uuid: String? = null
    private var accessToken: String? = null

    // The view model and session values under public names, for the refresh handler
    val pricePlanViewModel: PricePlanViewModel
        get() = viewModel
    val sessionUuid: String?
        get() = uuid
    val sessionToken: String?
        get() = accessToken
    /**
     * Taken from the intent extras in onCreate; each is null when the caller did not set that
     * extra.
     */
    private var markUpKey: String? = null
    private var mainMarkUpKey: String? = null
    private var downlinePhoneNumber: String? = null
    /**
     * Becomes true on the first setupViewModelObservers call and is never reset.
     */
    private var pricePlanObserverAdded = false

    /**
     * Nulled in onDestroy, so every later access goes through safe calls and does nothing once the
     * views are released.
     */
    @JvmField var binding: ScreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        pricePlanAdapter = PricePlanAdapter()
        markUpKey = intent.getStringExtra("mark_up_key")
        mainMarkUpKey = intent.getStringExtra("main_mark_up_key")
        Log.d("markup", "onCreate: $mainMarkUpKey")
        downlinePhoneNumber = intent.getStringExtra("downline_phone_number_key")
        // Copied once here; the private fields are not reassigned afterwards, so these stay in
        // step. uuid also fills appliedByCode, and markUpKey fills both appliedMarkupCode and
        // markupPlanCode.
        userId = uuid
        token = accessToken
        appliedByCode = uuid
        appliedMarkupCode = markUpKey
        markupPlanCode = markUpKey
        mainMarkupCode = mainMarkUpKey
        downlineCode = downlinePhoneNumber

        binding?.apply {
            setupClickListeners(this)
        }
        viewModel.getPricePlanList(ProfileRequest(uuid.orEmpty()), accessToken.orEmpty())
        setupRecyclerView()
        loadPricePlans()
        setupSearchInput()
        setupViewModelObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun setupClickListeners(binding: ScreenBinding) {
        binding.image.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The spinner is cleared as soon as the request is made, not when the new list arrives.
        binding.refreshView.setOnRefreshListener {
            loadPricePlans()
            binding.refreshView.isRefreshing = false
        }

        binding.actionView.setOnClickListener {
            navigateToCreatePricePlan()
        }

        // Both action views run the same handler.
        binding.secondaryAction.setOnClickListener {
            navigateToCreatePricePlan()
        }

        // The scroll listener gets the binding it was created with, so it holds those views even
        // after the activity nulls its own reference.
        binding.listView.setOnScrollChangeListener(DownlineScrollListener(1, this, binding))
    }

    private fun navigateToCreatePricePlan() {
        PricePlanActivityClickListener(this, 1).onClick(null)
    }

    private fun loadPricePlans() {
        viewModel.getPricePlanList(ProfileRequest(uuid.orEmpty()), accessToken.orEmpty())
        setupRecyclerView()
        setupViewModelObservers()
    }

    private fun setupRecyclerView() {
        binding?.listView?.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            adapter = pricePlanAdapter
        }

        // Each call attaches a new handler, replacing the previous one on the same adapter.
        pricePlanAdapter.listener = PricePlanActionHandler(this)
    }

    private fun setupSearchInput() {
        binding?.inputView?.addTextChangedListener(SwitchTextWatcher(5, this))
    }

    private fun setupViewModelObservers() {
        // loadPricePlans calls this on every refresh. Without the flag, each refresh would add
        // another observer, and every list update would be handled once per observer.
        if (pricePlanObserverAdded) return
        pricePlanObserverAdded = true
        viewModel.pricePlanListLiveData.observe(
            this,
            PricePlanActivityObserver(this, NO_SELECTION)
        )
    }

    companion object {
        const val NO_SELECTION = 0
        /** The value the Java scroll listener reads before it runs (no flag is set). */
        const val CLASS_INIT = 0
    }

    /** Reloads the price plans, after one is created or updated. */
    fun refreshPricePlans() = loadPricePlans()
    // The session and plan values under the names the plan list's handlers read: the user (the
    // one who applies a plan) and token, the downline's applied plan, the main markup plan and the
    // downline's number.
    @JvmField var userId: String? = null
    @JvmField var token: String? = null
    @JvmField var appliedByCode: String? = null
    @JvmField var appliedMarkupCode: String? = null
    @JvmField var markupPlanCode: String? = null
    @JvmField var mainMarkupCode: String? = null
    @JvmField var downlineCode: String? = null
}
