/*
 * Lists the vouchers that belong to one provider, taken from the product passed in through the
 * intent. On creation, the activity reads the terminal uuid and access token from the session,
 * sets up the list, and asks the view model for vouchers. It then observes voucherList. While the
 * request is loading or has failed, a shimmer placeholder stands in for the list. On success, only
 * vouchers with the same provider code as the intent's product are shown. Tapping a voucher opens
 * VoucherInjectCheckoutActivity with that voucher and the original product.
 */
package com.welretix.ui.injectvoucher

import app.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.res.InjectableActivityBase
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.databinding.ActivityVoucherInjectListBinding
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductsResponse
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class VoucherInjectListActivity : InjectableActivityBase(18) {

    private val viewModel: InjectVoucherViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Assigned in onCreate before the click handler and the observer use it.
     */
    lateinit var voucherInjectListAdapter: MultiTypeAdapter

    var binding: ActivityVoucherInjectListBinding? = null
    private var productResponse: ProductsResponse? = null
    private var uuid: String? = null
    private var accessToken: String? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherInjectListBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The session values are read once, before the request below, and are not refreshed
        // afterwards.
        uuid = sharedPrefDataSource.uuid
        accessToken = sharedPrefDataSource.accessToken
        // May be null when the intent lacks this extra; the request and the filter below then
        // compare against empty or null provider codes.
        productResponse = intent.getParcelableExtra<ProductsResponse>("product_response_key")


        voucherInjectListAdapter = MultiTypeAdapter(3)
        binding?.btnBack?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding?.rvProduct?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                GridSpacingItemDecoration(24, false)
            )
            adapter = voucherInjectListAdapter
        }
        // Items that are not ProductsResponse are ignored. The checkout screen gets the tapped
        // voucher and the product this list was opened for, each under its own key.
        voucherInjectListAdapter.setOnItemClick { response ->
            if (response is ProductsResponse) {
                val bundle = Bundle().apply {
                    putParcelable("voucher_response_key", response)
                    putParcelable("product_response_key", productResponse)
                }
                val intent = Intent(
                    this,
                    VoucherInjectCheckoutActivity::class.java
                ).apply {
                    putExtras(bundle)
                }
                startActivity(intent)
            }
        }
        // Missing session values, and a missing product's productCode and operator, are sent as
        // empty strings.
        viewModel.getVoucherList(
            ProductRequest(
                terminalUuid = uuid ?: "",
                phoneOrMeterNumber = "",
                productCode = productResponse?.providerCode ?: "",
            operator = productResponse?.oprName ?: ""

        ),
            accessToken ?: "")

        // Loading and error look the same to the user. The shimmer starts only if it is not
        // already showing, so repeated emissions do not restart it.
        viewModel.voucherList.observe(this) {result ->
            result.collectResult(
                onSuccess = { successResult ->
                    binding?.rvProduct?.visibility = View.VISIBLE
                    binding?.wrapperShimmer?.visibility = View.GONE
                    binding?.wrapperShimmer?.stopShimmer()
                    val originResults = successResult.data?.data as? List<ProductsResponse>
                    val filteredResults = originResults?.filter {
                        // Example: if the intent's product has provider code "X" and the response
                        // holds vouchers coded "X", "X" and "Y", the list shows the two "X"
                        // vouchers. If the cast above fails, null is passed to setData.
                        it?.providerCode == productResponse?.providerCode
                    }
                    voucherInjectListAdapter.setData(filteredResults)
                },
                onError = {
                    binding?.rvProduct?.visibility = View.GONE
                    binding?.wrapperShimmer?.visibility = View.VISIBLE
                    if (binding?.wrapperShimmer?.isShimmerVisible == false) { binding?.wrapperShimmer?.startShimmer() }
                },
                onLoading = {
                    binding?.rvProduct?.visibility = View.GONE
                    binding?.wrapperShimmer?.visibility = View.VISIBLE
                    if (binding?.wrapperShimmer?.isShimmerVisible == false) { binding?.wrapperShimmer?.startShimmer() }
                }
            )
        }

    }

}
