/*
 * Shows the product packages for one provider and destination number. onCreate first checks the
 * stored session and sends the user to login when it is missing. It then checks the intent extras,
 * showing an error dialog and closing the screen when one is absent. Otherwise it parses the
 * package JSON, asks SelsarixViewModel for products, wires the list and registers
 * ListPackageObserver on both the products and transaction streams.
 */
package com.welretix.ui.selsarix.list_package

import app.addressbook.databinding.ContentBinding
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.selsarix.ui.ListPackageHolder
import app.selsarix.ui.ListPackageObserver
import app.selsarix.ui.ProductAdapter
import app.res.InjectableActivityBase
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import com.google.gson.GsonBuilder
import com.welretix.R
import com.welretix.databinding.ActivityListPackageBinding
import com.welretix.model.SelsaRixResultResponse
import com.welretix.model.request.ProductRequest
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.selsarix.SelsarixViewModel
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListPackageActivity : InjectableActivityBase(14) {

    lateinit var binding: ContentBinding
    /**
     * Stays null until the package extra passes validation and is parsed below.
     */
    @JvmField var selsaRixResult : SelsaRixResultResponse? = null
    private var username : String? = null
    private var accessToken : String? = null
    private var accessPin : String? = null
    private var phoneDestination : String? = null
    lateinit var listPackageAdapter: ProductAdapter

    /**
     * What the products observer (ListPackageObserver) hands to the checkout sheet: the
     * destination number, the access pin sent with the transaction, and the price it keeps from
     * the product list.
     */
    @JvmField
    var targetNumber: String? = null
    @JvmField
    var targetId: String? = null
    @JvmField
    var selectedPrice: String? = null

    private var lastError: String? = null
    private val viewModel: SelsarixViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentBinding.inflateListPackage(layoutInflater)
        setContentView(binding.root)

        val providerCode = intent.getStringExtra("provider_code_key")
        val packageSelsarixKey = intent.getStringExtra("package_selsarix_key")
        accessPin = intent.getStringExtra("access_pin_key")
        phoneDestination = intent.getStringExtra("phone_destination_key")
        // These are copied before the extras are validated, so they can be null or empty, but in
        // that case the screen closes before any observer is registered.
        targetId = accessPin
        targetNumber = phoneDestination
        username = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

        // If either session value is null or empty, finishAffinity clears this task's activities
        // before the login screen starts, and the return skips all list setup, so
        // listPackageAdapter stays uninitialised.
        if (username.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
            finishAffinity()
            startActivity(Intent(this, LoginByOtpActivity::class.java))
            return
        }

        binding.btnBack.setOnClickListener { finish()  }

        // All four extras must be non-empty. The back button is wired above this check, so it
        // still works while the error dialog is showing.
        if (providerCode.isNullOrEmpty() || accessPin.isNullOrEmpty() ||
                phoneDestination.isNullOrEmpty() || packageSelsarixKey.isNullOrEmpty()) {

            val customDialogFragment = CustomDialogFragment(
                message = getString(R.string.exception_gson),
                statusType = NotifType.NOTIF_ERROR
            )
            customDialogFragment.show(supportFragmentManager, customDialogFragment.tag)

            // Close the screen shortly after the error dialog is shown
            lifecycleScope.launch(Dispatchers.Main) {
                // If the activity is destroyed during these 2200 ms, lifecycleScope cancels the
                // coroutine and this finish never runs.
                delay(2200)
                finish()
            }
            return
        }

        val gson = GsonBuilder().create()
        selsaRixResult = gson.fromJson(packageSelsarixKey, SelsaRixResultResponse::class.java)

        listPackageAdapter = ProductAdapter()
        // The phone field carries the value from getUuid, and the token is passed as the separate
        // second argument. The ?: fallbacks never apply, since both values were checked non-empty
        // above.
        val productRequest = ProductRequest(
            phone = username ?: "",
            message = "#SELSARIX",
            pin = "",
            token = ""
        )
        viewModel.selsarixProducts(productRequest, accessToken ?: "")

        val recyclerView = binding.rvPackageSelsarix
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = listPackageAdapter
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(24))
        // The adapter and its holder are in place before the observers below are registered.
        listPackageAdapter.holder = ListPackageHolder(this@ListPackageActivity)

        viewModel.products.observe(this, ListPackageObserver(this@ListPackageActivity))
        // A row's price inquiry (ClickDispatcher 13) opens the checkout sheet.
        viewModel.transaction.observe(this, ListPackageObserver(this@ListPackageActivity, 1))
    }
}
