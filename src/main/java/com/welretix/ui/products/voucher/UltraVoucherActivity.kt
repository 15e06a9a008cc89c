/*
 * A voucher picking screen: it asks its view model for voucher providers and voucher products,
 * fills a provider spinner from the first answer and a product list from the second, and filters
 * that list to the provider chosen in the spinner. Tapping a product hides the list and shows a
 * detail panel with its image and texts; the next button checks the chosen values and opens the
 * invoice screen with them. The observers, the spinner handler and onResume all read and write the
 * shared state in dataProviders, dataVouchers and selectedProviderIndex. A provider index only has
 * meaning against the current dataProviders.
 */
package com.welretix.ui.products.voucher

import app.online.adapters.ProductListAdapter
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.InjectableActivity
import com.bumptech.glide.Glide
import com.welretix.R
import app.addressbook.databinding.ProductMarkupItemBinding
import app.base.VoucherProductObserver
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import app.ui.common.GridSpacingItemDecoration
import databinding.ActivityUltraVoucherBinding
import app.session.SessionManager
import java.util.ArrayList

class UltraVoucherActivity : InjectableActivity(1) {

    /**
     * Nullable so onDestroy can drop it; every later use goes through ?. or ?.run, so callbacks
     * that arrive after destroy do nothing to the views.
     */
    private var binding: ActivityUltraVoucherBinding? = null
    /**
     * Read in onCreate for the uuid and access token, so it has to be set before then, or the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Replaced whole by the providers observer; chooseProduct looks up the spinner position in it.
     */
    @JvmField var dataProviders = ArrayList<ProductsResponse>()
    /**
     * The filtered list handed to the adapter; chooseProduct empties and refills it on each call.
     */
    private val voucherList = ArrayList<ProductsResponse>()
    /**
     * Every voucher of the last vouchers answer, before filtering by provider.
     */
    var dataVouchers: List<ProductsResponse> = emptyList()

    /**
     * A reduced copy of the tapped product, read by the next button for codes, price, admin cost,
     * image and description; null until a product is tapped.
     */
    var selectedProduct: ProductsResponse? = null

    /** The screen's views under the names its product observer (VoucherProductObserver) reads. */
    @JvmField
    var markupBinding: ProductMarkupItemBinding? = null

    /** The voucher products of the last product list answer, as the product-list observer keeps them. */
    @JvmField
    var vouchers: List<ProductsResponse>? = null
    /**
     * Set from the session's uuid in onCreate and sent as each request's uuid; an empty value
     * blocks the next button.
     */
    var phoneNumber: String? = null
    var userToken: String? = null
    @JvmField
    var providerFilter: String? = null
    /**
     * Kept across pauses so onResume can put the spinner back; reset to zero when a new vouchers
     * answer arrives.
     */
    @JvmField
    var selectedProviderIndex: Int = 0

    val viewModel: VoucherViewModel by viewModels()

    // The view model and request values under public names, for the refresh handler
    val voucherViewModel: VoucherViewModel
        get() = viewModel
    val destinationNumber: String?
        get() = phoneNumber
    val providerCode: String?
        get() = providerFilter
    val sessionToken: String?
        get() = userToken

    companion object {
        const val ZERO_INDEX = 0

        /** Shows the vouchers of the provider at [index], for the spinner handler's voucher case. */
        @JvmStatic
        fun updateVoucherList(activity: UltraVoucherActivity, index: Int) {
            activity.chooseProduct(index)
        }
    }

    // Shows the vouchers belonging to the provider at the given spinner position.
    private fun chooseProduct(providerSelectedIndex: Int) {
        if (voucherList.isNotEmpty()) voucherList.clear()

        for (voucher in dataVouchers) {
            // With providers [A, B] and position 1, only vouchers whose providerCode is B are
            // kept. A position past the end gives null from getOrNull, which matches no voucher's
            // non-null code, so the list comes out empty instead of throwing.
            if (dataProviders.getOrNull(providerSelectedIndex)?.providerCode == voucher.providerCode) {
                voucherList.add(voucher)
            }
        }
        binding?.run {
            // A new adapter is set on each call rather than updating the old one; the lambda runs
            // when a row is tapped.
            rvProductVoucher.adapter =
                ProductListAdapter(voucherList, { it: ProductsResponse ->
                    selectedProduct = ProductsResponse(
                        "",
                        it.codeProduct,
                        it.providerCode,
                        it.description,
                        it.shortDsc,
                        it.category,
                        it.price,
                        "",
                        it.adminCost,
                        it.imgUrl,
                        it.imgUrl2,
                        "",
                        "",
                        "",
                        it.oprName,
                        "",
                        ""
                    )

                    // Hiding the list and the not-available text leaves only the detail panel made
                    // visible below; btnChangeProduct reverses this.
                    tvNotAvailable.visibility = View.GONE
                    rvProductVoucher.visibility = View.GONE
                    binding?.run {
                        // The image falls back in order: imgUrl2, then imgUrl, then a generated
                        // avatar address built from the provider code with underscores turned into
                        // spaces, so PULSA_XL becomes PULSA XL.
                        var imgUrl = it.imgUrl2
                        if (imgUrl.isEmpty()) {
                            imgUrl = it.imgUrl
                        }
                        if (imgUrl.isEmpty()) {
                            imgUrl =
                                "https://ui-avatars.com/api/?name=" + it.providerCode.replace("_", " ")
                        }

                        Glide.with(this@UltraVoucherActivity)
                            .load(imgUrl).into(ivOperator)
                        tvShortDesc.text = it.shortDsc
                        tvDesc.text = it.description
                    }

                    wrapperVoucherChoose.visibility = View.VISIBLE
                    btnNextToPayment.visibility = View.VISIBLE
                }, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUltraVoucherBinding.inflate(layoutInflater)

        binding?.run {
            setContentView(this.root)
        }
        // The same views as its product observer (VoucherProductObserver) reads them.
        markupBinding = binding?.run {
            ProductMarkupItemBinding(root, spinnerProvider, root.findViewById(R.id.progressBar), rvProductVoucher, tvNotAvailable)
        }

        // Read before any request, since both fetches below send them; a null value goes out as an
        // empty string.
        phoneNumber = sharedPrefDataSource.uuid
        userToken = sharedPrefDataSource.accessToken

        // providerFilter is null unless set elsewhere, and a null value is sent as an empty
        // provider code.
        viewModel.run {
            fetchProductList(
                ProductRequest(
                    uuid = phoneNumber ?: "",
                    productCode = "#VOUCHER",
                    providerCode = providerFilter ?: "",
                    keyword = ""
                ),
                authToken = userToken ?: ""
            )
        }

        binding?.run {
            rvProductVoucher.apply {
                layoutManager = LinearLayoutManager(this@UltraVoucherActivity, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        24,
                        false,
                        6
                    )
                )
            }

            imgBack.setOnClickListener { finish() }
            // A pull to refresh repeats only the provider request; the providers observer turns
            // the refresh indicator off.
            swipeRefreshVoucher.setOnRefreshListener {
                viewModel.fetchVoucherCategories(
                    ProductRequest(
                        uuid = phoneNumber ?: "",
                        productCode = "#VOUCHER",
                        providerCode = "",
                        categories = "",
                        codeProduct = ""
                    ),
                    authToken = userToken ?: ""
                )
            }

            spinnerProvider.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stored so onResume can restore this position after a pause.
                    selectedProviderIndex = position
                    chooseProduct(position)
                }
            }
            // Undoes a product tap: the detail panel and next button are hidden and the list is
            // shown again, while selectedProduct keeps its last value.
            btnChangeProduct.setOnClickListener {
                wrapperVoucherChoose.visibility = View.GONE
                btnNextToPayment.visibility = View.GONE
                rvProductVoucher.visibility = View.VISIBLE
            }

            btnNextToPayment.setOnClickListener {
                val product = txtProduct.text.toString()
                val productCode = selectedProduct?.codeProduct.orEmpty()
                val provider = txtProvider.text.toString()
                val providerCode = selectedProduct?.providerCode.orEmpty()

                // The checks run in this order and only the first failure is shown: with a phone
                // number set and empty product text, only the category message appears.
                when {
                    (phoneNumber ?: "").isEmpty() -> {
                        Toast.makeText(this@UltraVoucherActivity, "Phone Number Required!", Toast.LENGTH_SHORT).show()
                    }
                    product.isEmpty() -> {
                        Toast.makeText(this@UltraVoucherActivity, "Promo Category Required!", Toast.LENGTH_SHORT).show()
                    }
                    provider.isEmpty() -> {
                        Toast.makeText(this@UltraVoucherActivity, "Promo Code Required!", Toast.LENGTH_SHORT).show()
                    }
                    providerCode.isEmpty() -> {
                        Toast.makeText(this@UltraVoucherActivity, "Provider Code Required!", Toast.LENGTH_SHORT).show()
                    }
                    productCode.isEmpty() -> {
                        Toast.makeText(this@UltraVoucherActivity, "Product Code Required!", Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        // This branch needs a non-empty providerCode, which only comes from
                        // selectedProduct, so the safe calls on selectedProduct here yield its
                        // values. The provider text fills two adjacent arguments.
                        val invoiceMenuIntent = InvoiceMenuActivity.getStartIntent(
                            this@UltraVoucherActivity,
                            "$phoneNumber",
                            "$product",
                            "#VOUCHER",
                            "$providerCode",
                            "$provider",
                            "$provider",
                            "${selectedProduct?.price.orEmpty()}",
                            "$productCode",
                            "",
                            "",
                            "${selectedProduct?.adminCost.orEmpty()}",
                            "${selectedProduct?.imgUrl2}",
                            "${selectedProduct?.description}"
                        )
                        startActivity(invoiceMenuIntent)
                    }
                }
            }
        }

        // The first provider request; the spinner is filled from its answer.
        viewModel.fetchVoucherCategories(
            ProductRequest(
                uuid = phoneNumber ?: "",
                productCode = "#VOUCHER",
                providerCode = "",
                categories = "",
                codeProduct = ""
            ),
            authToken = userToken ?: ""
        )

        // Both the first load and each refresh land here, so the refresh indicator is turned off
        // in either case.
        viewModel.voucherProviders.observe(this) { data ->
            binding?.swipeRefreshVoucher?.isRefreshing = false
            // A missing or empty provider list shows the not-available text, then a toast, then
            // closes the screen.
            if (data.isNullOrEmpty()) {
                binding?.rvProductVoucher?.visibility = View.GONE
                binding?.tvNotAvailable?.visibility = View.VISIBLE
                Toast.makeText(this, getString(R.string.desc_no_promo_now), Toast.LENGTH_SHORT).show()
                finish()
            } else {
                binding?.run {
                    dataProviders = data

                    // Spinner labels are the provider codes in the same order as dataProviders, so
                    // a spinner position indexes straight into it.
                    spinnerProvider.adapter = ArrayAdapter(
                        this@UltraVoucherActivity,
                        R.layout.support_simple_spinner_dropdown_item,
                        data.map { it.providerCode }
                    ).apply {
                        setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
                    }
                }
            }
        }

        // The list's loading, not-available and kept vouchers (VoucherProductObserver 1).
        viewModel.products.observe(this, VoucherProductObserver(this, 1))
        // The vouchers answer replaces dataVouchers and shows the first provider's vouchers; an
        // empty answer closes the screen, as the provider case does.
        viewModel.vouchers.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                binding?.wrapperVoucherChoose?.visibility = View.GONE
                binding?.tvNotAvailable?.visibility = View.VISIBLE
                Toast.makeText(this, getString(R.string.desc_no_product_now), Toast.LENGTH_SHORT).show()
                finish()
            } else {
                dataVouchers = data
                // The index goes back to the first provider, though the spinner's own selection is
                // not moved here.
                selectedProviderIndex = ZERO_INDEX
                chooseProduct(selectedProviderIndex)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Puts the spinner back on the stored provider position when the screen returns to the
        // front.
        binding?.spinnerProvider?.setSelection(selectedProviderIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding; later observer or click callbacks see null and skip their view
        // work.
        binding = null
    }
}
