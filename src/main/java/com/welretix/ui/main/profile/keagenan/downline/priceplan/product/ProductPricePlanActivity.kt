/*
 * Shows the products of one downline price plan and lets the user add to it. The session uuid and
 * access token come from shared preferences, the plan key, description and main key from the
 * intent, and all go into PricePlanViewModel's getPricePlanProduct request. The list is requested
 * on creation, after each search edit, after an apply result and on restart. The add buttons
 * forward the three intent extras unchanged to AddProductPricePlanActivity, and onRestart reloads
 * the list on return from that screen.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan.product

import app.priceplan2.PricePlanObserver
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseActivity

import com.welretix.R
import com.welretix.databinding.ActivityProductPricePlanBinding
import com.welretix.model.request.downline.GetPricePlanProductRequest
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel

import data.SharedPrefDataSource

import javax.inject.Inject

import app.priceplan2.ProductAdapter2
import app.priceplan2.ProductActivityHolder

class ProductPricePlanActivity : BaseActivity(16) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val pricePlanViewModel by viewModels<PricePlanViewModel>()
    @JvmField var binding: ActivityProductPricePlanBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SharedPrefDataSource
    lateinit var productAdapter: ProductAdapter2

    /** The product list's adapter, filtered by the search field's SwitchTextWatcher (kind 7). */
    fun listAdapter(): ProductAdapter2 = productAdapter

    /**
     * Each private name delegates to the public field it references, so writing uuid sets userId;
     * both names always read the same value.
     */
    private var uuid: String? by this::userId
    private var accessToken: String? by this::sessionKey
    private var markUpKey: String? by this::markUpCode
    private var markUpDescKey: String? by this::markUpDesc
    private var mainMarkUpKey: String? by this::mainMarkup

    // The same values under the names the Java listeners read: userId and sessionKey are the
    // session, markUpCode (the plan's kode_markup_plan, pricePlanId there) and markUpDesc (its
    // dsc, pricePlanCode there) the opened plan, mainMarkup the downline's own plan.
    @JvmField
    var userId: String? = null
    @JvmField
    var sessionKey: String? = null
    @JvmField
    var markUpCode: String? = null
    @JvmField
    var markUpDesc: String? = null
    @JvmField
    var mainMarkup: String? = null

    /** The price-plan view model, for the adapter's click listener. */
    val viewModel: PricePlanViewModel
        get() = pricePlanViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ActivityProductPricePlanBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        // The session is read once here; a null value is sent as an empty string in every request
        // below.
        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

        productAdapter = ProductAdapter2()


        markUpKey = intent.getStringExtra("mark_up_key")
        markUpDescKey = intent.getStringExtra("mark_up_desc_key")
        mainMarkUpKey = intent.getStringExtra("main_mark_up_key")

        binding?.apply {
            btnBack.setOnClickListener { onBackPressed() }
            // Underscores are stripped from the plan key before formatting, e.g. "PLAN_A" becomes
            // "PLANA".
            txtDescIsEmpty.text = getString(R.string.product_havent_added_desc, markUpKey?.replace("_",""))
            // Both buttons build the same intent. The screen is started without awaiting a result,
            // so new products appear only through the onRestart reload.
            btnAddNow.setOnClickListener {
                val intent = Intent(this@ProductPricePlanActivity, AddProductPricePlanActivity::class.java)
                intent.putExtra("mark_up_key",markUpKey)
                intent.putExtra("mark_up_desc_key",markUpDescKey)
                intent.putExtra("main_mark_up_key",mainMarkUpKey)
                startActivity(intent)
            }
            btnAddProduct.setOnClickListener {
                val intent = Intent(this@ProductPricePlanActivity, AddProductPricePlanActivity::class.java)
                intent.putExtra("mark_up_key",markUpKey)
                intent.putExtra("mark_up_desc_key",markUpDescKey)
                intent.putExtra("main_mark_up_key",mainMarkUpKey)
                startActivity(intent)
            }
        }

        // markUpKey goes into the request as received, so it is null when the extra is missing.
        pricePlanViewModel.getPricePlanProduct(
            GetPricePlanProductRequest(
                uuid ?: "",
                markUpKey
            ), accessToken ?: ""
        )
        binding?.rvProductPricePlan?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }

        // A row's delete drops its product from the plan, its markup opens the markup dialog
        // (ProductClickListener, through this holder).
        productAdapter.onItemClickListener = ProductActivityHolder(this)

        // Each LiveData here can have several observers, a lambda and a PricePlanObserver, and
        // notifies every one of them.
        pricePlanViewModel.deleteResultLiveData.observe(this) {
            binding?.edtSearchProduct?.clearFocus()
        }
        pricePlanViewModel.unapplyResultLiveData.observe(this) {
            binding?.edtSearchProduct?.clearFocus()
        }
        // The plan's products, the product list they are shown from, and an apply or unapply
        // result go through the screen's result observer.
        pricePlanViewModel.deleteResultLiveData.observe(this, PricePlanObserver(this, 0))
        pricePlanViewModel.unapplyResultLiveData.observe(this, PricePlanObserver(this, 2))
        pricePlanViewModel.productResultLiveData.observe(this, PricePlanObserver(this, 1))
        // Clearing the search text fires the text watcher, which requests the products again, so
        // one apply result leads to two getPricePlanProduct calls.
        pricePlanViewModel.applyResultLiveData.observe(this) {
            binding?.edtSearchProduct?.setText("")
            pricePlanViewModel.getPricePlanProduct(GetPricePlanProductRequest(uuid ?: "", markUpKey), accessToken ?: "")
        }

        binding?.apply {
            edtSearchProduct.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The request carries only the session and plan key, not the typed text, so each
                // edit reloads the same plan's product list.
                override fun afterTextChanged(editable: Editable?) {
                    pricePlanViewModel.getPricePlanProduct(
                        GetPricePlanProductRequest(
                            uuid ?: "",
                            markUpKey
                        ), accessToken ?: ""
                    )
                }
            })
        }

    }

    /**
     * Runs when the activity returns from being stopped, such as after the add screen;
     * uuid.orEmpty() gives the same empty-string fallback as the elvis operator above.
     */
    override fun onRestart() {
        super.onRestart()
        pricePlanViewModel.getPricePlanProduct(GetPricePlanProductRequest(uuid.orEmpty(), markUpKey),
            accessToken ?: ""
        )
    }

}
