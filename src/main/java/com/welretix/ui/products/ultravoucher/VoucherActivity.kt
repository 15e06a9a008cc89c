/*
 * Builds the voucher screen: it reads the session's user id and token, builds a product request
 * tagged by the "is_fisik" extra, and asks the view model for categories and products only when
 * both session values are non-empty. A horizontal category row and a vertical voucher list are
 * each fed by a state observer on the matching view model stream. The token and user id live in
 * public fields behind private properties, so objects given this activity see the values set here.
 */
package com.welretix.ui.products.ultravoucher

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welretix.model.request.ProductRequest
import app.ui.common.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityVoucherBinding
import javax.inject.Inject
import app.listeners.DrawableTouchListener
import app.listeners.SwitchTextWatcher
import app.session.SessionManager
import app.voucher.ui.ActivityHolder
import app.voucher.ui.VoucherAdapter
import app.voucher.ui.VoucherCategoryAdapter
import app.voucher.ui.VoucherClickListener
import app.voucher.ui.VoucherStateObserver

@AndroidEntryPoint
class VoucherActivity : app.injection.HiltBaseActivity() {

    lateinit var binding: ActivityVoucherBinding
    lateinit var voucherAdapter: VoucherAdapter
    lateinit var categoryAdapter : VoucherCategoryAdapter

    @Inject lateinit var sharedPrefDataSource: SessionManager
    /** The session token and user id under the names the category click handler (ProductClickListener) reads. */
    @JvmField
    var token: String? = null
    @JvmField
    var userPhone: String? = null
    /**
     * Has no storage of its own; it reads and writes token.
     */
    private var accessToken: String?
        get() = token
        set(value) { token = value }
    /**
     * Stored in userPhone; the property only renames it.
     */
    private var userId: String?
        get() = userPhone
        set(value) { userPhone = value }

    val viewModel: VoucherViewModel by viewModels()

    private var isPhysical = false

    /** True once the search field holds text and shows its clear icon; the clear icon resets it. */
    @JvmField
    var unusedFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Inflated with no parent; setContentView attaches the root.
        binding = ActivityVoucherBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // Read after super.onCreate, where Hilt injects sharedPrefDataSource.
        userId = sharedPrefDataSource.uuid
        accessToken = sharedPrefDataSource.accessToken

        categoryAdapter = VoucherCategoryAdapter()
        voucherAdapter = VoucherAdapter()

        // A missing extra gives false, so the plain "#VOUCHER" tag is used.
        isPhysical = intent.getBooleanExtra("is_fisik", false)
        Log.d("voucher", "onCreate: $isPhysical")

        // If either value is null or empty, nothing is fetched and both lists stay empty; the !!
        // below depend on this check.
        if (!userId.isNullOrEmpty()&&!accessToken.isNullOrEmpty()){

            // For example, is_fisik true gives ProductRequest(userId, "#VOUCHER_FISIK", "").
            val request : ProductRequest =  if (isPhysical) {
                ProductRequest(userId!!, "#VOUCHER_FISIK", "")
            }else{
                ProductRequest(userId!!, "#VOUCHER", "")

            }

            // Both fetches share one request.
            viewModel.voucherCategories(request,accessToken!!)
            viewModel.productList(request, accessToken!!)
        }

        binding.btnBack.setOnClickListener(VoucherClickListener(0, this))
        binding.edtSearch.setOnTouchListener( DrawableTouchListener(binding, 10, this))
        // Registered after the fetches start; LiveData hands the latest value to a newly active
        // observer, so an early result still reaches it.
        viewModel.categories.observe(this, VoucherStateObserver(this, 0))

        binding.rvCategoryVoucher.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCategoryVoucher.addItemDecoration(GridSpacingItemDecoration(24))
        binding.rvCategoryVoucher.adapter = categoryAdapter

        binding.rvUltraVoucher.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvUltraVoucher.addItemDecoration(GridSpacingItemDecoration(32))
        binding.rvUltraVoucher.adapter = voucherAdapter

        categoryAdapter.itemClickListener = ActivityHolder(this)
        voucherAdapter.activityRef = ActivityHolder(this)
        viewModel.products.observe(this, VoucherStateObserver(this, 1))
        binding.edtSearch.addTextChangedListener(SwitchTextWatcher(17, this))
    }
}
