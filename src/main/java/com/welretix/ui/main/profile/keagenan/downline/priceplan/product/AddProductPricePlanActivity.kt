package com.welretix.ui.main.profile.keagenan.downline.priceplan.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseActivity

import com.welretix.databinding.ActivityAddProductPricePlanBinding
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.downline.ProductMarkupRequest
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel

import data.SharedPrefDataSource

import javax.inject.Inject

import app.priceplan2.ProductAdapter
import app.priceplan2.ProductMarkupLauncher
import app.priceplan2.AddProductClickListener
import app.priceplan2.AddProductStateObserver

class AddProductPricePlanActivity: BaseActivity(15) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModels<PricePlanViewModel>()
    @JvmField var binding: ActivityAddProductPricePlanBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SharedPrefDataSource
    lateinit var productAdapter: ProductAdapter
    private var uuid: String? by this::pricePlanCode
    private var accessToken: String? by this::token

    // The session values under public names, for the refresh handler
    val sessionUuid: String?
        get() = uuid
    val sessionToken: String?
        get() = accessToken
    private var markUpKey: String? by this::markUpCode
    private var markUpDescKey: String? by this::markUpDesc
    private var mainMarkUpKey: String? by this::mainMarkup

    // The same values under the names the Java listeners read: pricePlanCode is the session's
    // uuid (the plan request's owner), token the access token, markUpCode / markUpDesc the plan
    // being filled (kode_markup_plan / dsc), mainMarkup the downline's own plan.
    @JvmField
    var pricePlanCode: String? = null
    @JvmField
    var token: String? = null
    @JvmField
    var markUpCode: String? = null
    @JvmField
    var markUpDesc: String? = null
    @JvmField
    var mainMarkup: String? = null

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ActivityAddProductPricePlanBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

         productAdapter = ProductAdapter()


        markUpKey = intent.getStringExtra("mark_up_key")
        markUpDescKey = intent.getStringExtra("mark_up_desc_key")
        mainMarkUpKey = intent.getStringExtra("main_mark_up_key")


        binding?.apply {
            btnBack.setOnClickListener { onBackPressed() }
            // Pull-to-refresh hides the spinner at once instead of waiting for the reload, so it
            // never stays shown while the request runs.
            swipeRefreshMarkup.setOnRefreshListener {
                swipeRefreshMarkup.isRefreshing = false
                viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
            }
            btnSearch.setOnClickListener {
                viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
            }
            // Saving sends the plan with its products (AddProductClickListener 2); the summary
            // shows the products picked (1).
            btnSaveChange.setOnClickListener(AddProductClickListener(this@AddProductPricePlanActivity, 2))
            wrapperSummary.setOnClickListener(AddProductClickListener(this@AddProductPricePlanActivity, 1))
        }

        // Initial load. A missing uuid or token is sent as an empty string rather than skipping
        // the call.
        viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")

        binding?.rvProductMarkup?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }

         // The adapter's add button and markup field open the markup dialog for their product
         // (ProductMarkupLauncher) under this screen's markUpKey.
         productAdapter.onItemClickListener = ProductMarkupLauncher(this)

         // Any apply, unapply or delete result reloads the whole list so toggles match server
         // state, whatever value was emitted.
         viewModel.productResultLiveData.observe(this) {
             viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
         }
         viewModel.createResultLiveData.observe(this) {
             viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
         }
         viewModel.applyResultLiveData.observe(this) {
             viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
         }
         // The summary is shown on the first emission and nothing here hides it again.
         viewModel.summaryProductsLiveData.observe(this) {
             binding?.wrapperSummary?.visibility = View.VISIBLE
         }
         // The product list (as search results), the plan's products, the summary bar and the
         // saved plan's result go through the screen's result observer.
         viewModel.unapplyResultLiveData.observe(this, AddProductStateObserver(this, 3))
         viewModel.deleteResultLiveData.observe(this, AddProductStateObserver(this, 1))
         viewModel.summaryProductsLiveData.observe(this, AddProductStateObserver(this, 2))
         viewModel.applyResultLiveData.observe(this, AddProductStateObserver(this, 0))

        binding?.apply {
            edtSearchProduct.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The typed text is not part of the request, so every edit reloads the same
                // unfiltered list.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
                }
            })
        }

    }
}
