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

class AddProductPricePlanActivity: BaseActivity(15) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModels<PricePlanViewModel>()
    private var binding: ActivityAddProductPricePlanBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SharedPrefDataSource
    private lateinit var productAdapter: ProductAdapter
    private var uuid: String? = null
    private var accessToken: String? = null
    private var markUpKey: String? = null
    private var markUpDescKey: String? = null
    private var mainMarkUpKey: String? = null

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
            // Changes are already sent per toggle, so saving only closes the screen.
            btnSaveChange.setOnClickListener { finish() }
        }

        // Initial load. A missing uuid or token is sent as an empty string rather than skipping
        // the call.
        viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")

        binding?.rvProductMarkup?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }

         // Each toggle goes to the server right away with the item's codeRecord and id under this
         // screen's markUpKey; true applies, false unapplies.
         productAdapter.onItemClickListener = { item, isApply ->

             if(isApply){
                 viewModel.applyProduct(ProductMarkupRequest(item.codeRecord,item.id,uuid ?: "",markUpKey ?: ""),accessToken ?: "")
             }else{
                 viewModel.unapplyProduct(ProductMarkupRequest(item.codeRecord,item.id,uuid ?: "",markUpKey ?: ""),accessToken ?: "")
             }
         }

         // Any apply, unapply or delete result reloads the whole list so toggles match server
         // state, whatever value was emitted.
         viewModel.unapplyResultLiveData.observe(this) {
             viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
         }
         viewModel.deleteResultLiveData.observe(this) {
             viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
         }
         viewModel.applyResultLiveData.observe(this) {
             viewModel.getProduct(ProfileRequest(uuid ?: ""), accessToken ?: "")
         }
         // The summary is shown on the first emission and nothing here hides it again.
         viewModel.summaryProductsLiveData.observe(this) {
             binding?.wrapperSummary?.visibility = View.VISIBLE
         }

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
