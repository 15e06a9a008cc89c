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

class PricePlanActivity : BaseActivity(14) {
    private val viewModel: PricePlanViewModel by viewModels()

    private lateinit var pricePlanAdapter: PricePlanAdapter


    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private var uuid: String? = null
    private var accessToken: String? = null

    // The view model and session values under public names, for the refresh handler
    val pricePlanViewModel: PricePlanViewModel
        get() = viewModel
    val sessionUuid: String?
        get() = uuid
    val sessionToken: String?
        get() = accessToken
    private var markUpKey: String? = null
    private var mainMarkUpKey: String? = null
    private var downlinePhoneNumber: String? = null

    private var binding: ScreenBinding? = null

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

        binding?.apply {
            setupClickListeners(this)
        }
        // A missing uuid or token does not stop the request; it is sent with empty strings.
        viewModel.getPricePlanList(ProfileRequest(uuid.orEmpty()), accessToken.orEmpty())
        setupRecyclerView()
        loadPricePlans()
        setupSearchInput()
        setupViewModelObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks that reach the views through binding?. do nothing after this point.
        binding = null
    }

    private fun setupClickListeners(binding: ScreenBinding) {
        binding.image.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // screen closes.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.refreshView.setOnRefreshListener {
            loadPricePlans()
            // The spinner is cleared as soon as the request is issued, not when the list arrives.
            binding.refreshView.isRefreshing = false
        }

        binding.actionView.setOnClickListener {
            navigateToCreatePricePlan()
        }

        binding.secondaryAction.setOnClickListener {
            navigateToCreatePricePlan()
        }

        binding.listView.setOnScrollChangeListener(DownlineScrollListener(1, this, binding))
    }

    private fun navigateToCreatePricePlan() {
        val intent = Intent(this, CreatePricePlanActivity::class.java)
        intent.putExtra("downline_phone_number_key", downlinePhoneNumber)
        // The create screen gets this screen's "mark_up_key" value under the "main_mark_up_key"
        // name, while the detail screen gets the "main_mark_up_key" value.
        intent.putExtra("main_mark_up_key", markUpKey)
        startActivity(intent)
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

        pricePlanAdapter.onItemClicked = { item ->
            val duration = when (item.duration) {
                1 -> "Per Days"
                2 -> "Per Week"
                3 -> "Per Month"
                4 -> "Per Years"
                else -> "Per Lifetime"
            }

            val intent = Intent(this@PricePlanActivity, PricePlanDetailActivity::class.java)
            intent.putExtra("downline_phone_number_key", downlinePhoneNumber)
            intent.putExtra("main_mark_up_key", mainMarkUpKey)
            intent.putExtra("price_plan_detail_duration_key", duration)
            intent.putExtra("price_plan_detail_key", item)
            startActivity(intent)
        }
    }

    private fun setupSearchInput() {
        binding?.inputView?.addTextChangedListener(SwitchTextWatcher(5, this))
    }

    private fun setupViewModelObservers() {
        viewModel.pricePlanListLiveData.observe(
            this,
            PricePlanActivityObserver(this, NO_SELECTION)
        )
    }

    companion object {
        const val NO_SELECTION = 0
    }

    /** Reloads the price plans, after one is created or updated. */
    fun refreshPricePlans() = loadPricePlans()
}
