/*
 * Takes a phone number for the product chosen on the category screen, sends a checkout request,
 * and opens the checkout screen when customer data comes back. The product arrives as a
 * ProductsResponse extra. It fills the header and supplies the request's provider code, product
 * code and name. A tap sends a request only for a non-empty trimmed number and stores that number
 * in destination. CheckoutViewModel's customers stream then opens CheckoutActivity with that
 * number, and ResourceObserver handles its transaction stream.
 */
package com.welretix.ui.products.quotacheck

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.welretix.model.request.CheckoutRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.CheckoutActivity
import com.welretix.ui.checkout.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.FormBinding3
import app.injection.HiltBaseActivity
import javax.inject.Inject
import app.session.SessionManager
import app.observer.ResourceObserver

@AndroidEntryPoint
class QuotaCheckInputIdActivity : HiltBaseActivity(19) {

    @JvmField
    var binding: FormBinding3? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private var productResponse: ProductsResponse? = null

    private var uuid: String? = null
    private var accessToken: String? = null
    private var extraValue: String? = null

    private val viewModel: CheckoutViewModel by viewModels()

    /** The number last sent for a check, which the result screen is opened for. */
    @JvmField
    var destination: String? = null

    companion object {
        const val DEFAULT_CODE = 0
        /** The screen's initial state value, as the shared observers read it. */
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding3.inflate(layoutInflater)
        setContentView(binding?.root)

        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        productResponse = intent.getParcelableExtra("product_response_key")
        setupUI()
        binding?.iconStart?.setOnClickListener { onBackPressed() }
        binding?.button?.setOnClickListener {
            // trim drops only the surrounding whitespace, so input of spaces alone counts as empty
            // and sends nothing; " 0812 34 " becomes "0812 34".
            val phoneNumber = binding!!.editText.text.toString().trim()
            if (phoneNumber.isNotEmpty()) {
                val request = CheckoutRequest(
                    uid = uuid ?: "",
                    number = phoneNumber,
                    providerCode = productResponse?.providerCode ?: "",
                    productCode = productResponse?.code ?: "",
                    productName = productResponse?.description ?: ""
                )
                // Missing session values and product fields are sent as empty strings instead of
                // blocking the request.
                viewModel.fetchCheckoutData(request, accessToken ?: "")
                // This is set right after the request is sent, and the customers observer reads it
                // when it starts CheckoutActivity.
                destination = phoneNumber
            }
        }

        observeCustomerData()
        // The check's answer: the result screen, or the server's message (ResourceObserver 2).
        viewModel.transaction.observe(this, ResourceObserver(2, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun setupUI() {
        binding?.let { binding ->
            Glide.with(this@QuotaCheckInputIdActivity).load(productResponse?.imgUrl)
                .into(binding.iconEnd)
            // Without a product extra, both labels receive null and show no text.
            binding.labelThree.text = productResponse?.shortDsc
            binding.labelOne.text = productResponse?.description
        }
    }

    private fun observeCustomerData() {
        viewModel.customers.observe(this@QuotaCheckInputIdActivity) { productObjectResponse ->
            val data = productObjectResponse?.data
            // Only a response with non-null data opens checkout; a null response or null data
            // leaves the user on this form.
            if (data != null) {
                val intent = Intent(
                    this@QuotaCheckInputIdActivity, CheckoutActivity::class.java
                )
                // Forwards the same product object under the key used throughout this flow.
                intent.putExtra("product_response_key", productResponse)
                // The number to check, which the checkout's payment step sends to.
                intent.putExtra("dest_key", destination)
                startActivity(intent)
            }
        }
    }
}
