/*
 * Drives an electricity payment screen that works in either a token-purchase mode or a bill mode.
 * onCreate reads a session id and access token plus intent extras, and only when both session
 * values are non-empty does it set up the token list, pick a mode, attach click listeners and
 * request the number history. Results come back through view model LiveData, and NormeFenObserver
 * instances handle them. In token mode the product list is fetched by category. A chosen product
 * id is looked up in the adapter's list and handed to a PIN modal.
 */
package com.welretix.ui.products.pln

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ResultCallback
import app.ui.clickactions.ClickActionListener
import com.welretix.R
import com.welretix.model.request.HistoryNumOnlyRequest
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ItemCategoryProduct
import com.welretix.ui.products.payment.PaymentViewModel
import contract.ResultContract
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityProductPlnBinding
import app.ui.common.GridSpacingItemDecoration
import app.injection.HiltBaseActivity
import app.injection.ProductStateObserver
import java.time.LocalDate
import javax.inject.Inject
import app.normefen.ActivityHolder
import app.normefen.NormeFenAdapter
import app.normefen.NormeFenClickListener
import app.normefen.NormeFenObserver
import app.session.SessionManager
import util.PaymentSummaryComponent

@AndroidEntryPoint
class NormeFenActivity : HiltBaseActivity(8) {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * Requests made here are answered asynchronously through the LiveData fields observed in
     * onCreate.
     */
    val viewModel: PaymentViewModel by viewModels()

    /**
     * This is a property initializer because AndroidX requires activity result launchers to be
     * registered before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(ResultContract(), ResultCallback(this))

    /** The scanner launcher under the name the PLN click listener starts the scanner with. */
    @JvmField
    val scannerLauncher = resultLauncher

    lateinit var binding: ActivityProductPlnBinding

    /** The screen's binding, for the row click handler that reads the customer number field. */
    val plnBinding: ActivityProductPlnBinding
        get() = binding
    /**
     * Filled from the session in onCreate and passed to every request, with "" substituted when it
     * is null.
     */
    private var customerId: String? = null
    private var referenceCode: String? = null
    private var itemCategory: ItemCategoryProduct? = null
    private var isTokenMode: Boolean = false
    /**
     * This is lateinit, so touching it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenPLNAdapter: NormeFenAdapter
    /**
     * When isFromBanner is true, this string is sent as the category verbatim instead of the one
     * derived from itemCategory.
     */
    private var categoryFromBanner: String? = null
    private var isFromBanner: Boolean = false

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPlnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customerId = sharedPrefDataSource.getUuid()
        referenceCode = sharedPrefDataSource.getAccessToken()
        itemCategory = intent.getParcelableExtra("category_key")
        isTokenMode =
            intent.getBooleanExtra("token_key", false)
        tokenPLNAdapter = NormeFenAdapter()
        categoryFromBanner = intent.getStringExtra("category_from_banner_key")
        isFromBanner =
            intent.getBooleanExtra("is_from_banner_key", false)

        // If either session value is null or empty, the list, mode, listeners and history request
        // are all skipped and the screen keeps its layout defaults.
        if (!customerId.isNullOrEmpty() && !referenceCode.isNullOrEmpty()) {
            // This shows the check button up front, and showBillMode calls it again, so bill mode
            // runs the animation twice and sets the listener twice.
            showCheckButton()

            binding.rvElectricToken.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = tokenPLNAdapter
                addItemDecoration(GridSpacingItemDecoration(28))
            }
            // Gives the adapter a holder wrapping this activity.
            tokenPLNAdapter.activityHolder = ActivityHolder(this)

            // token_key defaults to false, so an intent without it opens bill mode.
            if (isTokenMode) {
                showTokenMode()
            } else {
                showBillMode()
            }

            binding.rbPlnToken.setOnClickListener(NormeFenClickListener(this, 0))
            binding.rbPlnBill.setOnClickListener(NormeFenClickListener(this, 1))
            binding.btnBack.setOnClickListener(NormeFenClickListener(this, 2))
            binding.btnBarcodeScan.setOnClickListener(NormeFenClickListener(this, 3))

            viewModel.paymentStatusData.observe(
                this,
                ProductStateObserver(binding)
            )

            // Number history from 2023-01-01 up to today
            val endDate = LocalDate.now().format(PaymentSummaryComponent.dateFormatter())
            // The customer id, the end date formatted by the shared formatter and the code "PLNB"
            // fill the request, and the remaining fields are empty strings.
            viewModel.checkNumOnly(
                HistoryNumOnlyRequest(
                    customerId ?: "",
                    "20230101",
                    endDate,
                    "",
                    "PLNB",
                    ""
                ),
                referenceCode ?: ""
            )
        }

        // These two observers are registered outside the session check, so they attach even when
        // no request was issued.
        viewModel.tokenPlnResultData.observe(
            this,
            NormeFenObserver(this, 0)
        )

        viewModel.numOnlyResultData.observe(
            this,
            NormeFenObserver(this, 1)
        )
    }

    fun showBillMode() {
        // Hiding the list leaves any previously fetched token products in the adapter, so they
        // reappear if the list is shown again.
        binding.rvElectricToken.visibility = View.GONE
        binding.rbPlnBill.isChecked = true
        showCheckButton()
    }

    fun showTokenMode() {
        // With a banner category of "X" the request category is "X"; otherwise an item category of
        // "X" becomes "#X", because only the non-banner path adds the hash prefix.
        if (isFromBanner)
            viewModel.fetchTokenPln(
                ProductRequest(
                    customerId ?: "",
                    "$categoryFromBanner",
                    "PLN",
                    keyword = ""
                ),
                referenceCode ?: ""
            )
        else
            viewModel.fetchTokenPln(
                ProductRequest(
                    customerId ?: "",
                    "#${itemCategory?.category}",
                    "PLN",
                    keyword = ""
                ),
                referenceCode ?: ""
            )
        // Token mode has no check step, so the button that showCheckButton revealed is hidden
        // again.
        binding.btnCheckPln.visibility = View.GONE
        binding.rbPlnToken.isChecked = true
    }

    /** The session under the name the detail sheet reads it by (as a call). */
    @JvmName("sessionForDetail")
    fun getSharedPrefDataSource(): SessionManager = sharedPrefDataSource

    /**
     * The buy button of the token detail sheet: the token product with this id (from the token
     * list) goes to the PIN prompt for the customer number, under the check code CEKPLN as the
     * shipped sheet does it. The PIN step reads the buyer's session itself, so the e-mail name and
     * session token passed along are not needed here; nor is the bill flag (tokens only).
     */
    @Suppress("UNUSED_PARAMETER")
    fun createTransactionData(
        emailAddress: String?, idPelanggan: String, productCode: String, jwt: String?, isBill: Boolean
    ) {
        // The match is on ProductsResponse.id. If no row matches, or if the rows have another
        // type, product is null and the modal receives null.
        val product = tokenPLNAdapter.products.firstOrNull {
            (it as? com.welretix.model.response.ProductsResponse)?.id == productCode
        } as? com.welretix.model.response.ProductsResponse
        val modal = com.welretix.ui.checkout.EnterPINModal(
            idPelanggan, "CEKPLN", app.res.DrawableIds.icon_pln, null, false, false, false, false, null, null, null, false, false, product
        )
        modal.show(supportFragmentManager, modal.tag)
    }

    /**
     * Makes the button visible, plays the translate-and-fade animation after a 30 ms start offset,
     * and then replaces its click listener.
     */
    private fun showCheckButton() {
        binding.btnCheckPln.visibility = View.VISIBLE
        val fadeInAnimation =
            AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_anim)
        fadeInAnimation.startOffset = 30
        binding.btnCheckPln.startAnimation(fadeInAnimation)

        binding.btnCheckPln.setOnClickListener(ClickActionListener(binding, 3, this))
    }
}
