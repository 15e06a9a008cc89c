/*
 * Shows a checkout screen built from the products and totals passed in the launching intent.
 * onCreate copies those extras into fields, reads the user id and access token from the session,
 * and asks the address view model for the main address. Only when both session values exist does
 * it go on to fill the product list and price summary and attach click listeners and LiveData
 * observers, each given this activity and an integer. onResume repeats the address request with
 * the stored credentials.
 */
package com.welretix.ui.main.online_store.checkout

import app.checkout.adapter.CheckoutItemAdapter
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.InjectableActivityBase
import com.welretix.R
import com.welretix.ui.main.online_store.checkout.CheckoutClickListener
import app.checkout.ui.CheckoutObserver
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.ItemAddressBook
import com.welretix.model.response.ItemCourierService
import com.welretix.ui.addressBook.AddressBookViewModel
import com.welretix.utils.attachLifecycle
import app.addressbook.databinding.CheckoutOnlineStoreBinding
import javax.inject.Inject
import app.session.SessionManager

class CheckoutOnlineStoreActivity : InjectableActivityBase(29) {

    /**
     * Must be injected before onCreate reads the session, or lateinit access throws.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    lateinit var binding: CheckoutOnlineStoreBinding

    /**
     * Both view models are created lazily and scoped to this activity, so they survive
     * configuration changes.
     */
    val checkoutViewModel: CheckoutOSViewModel by viewModels()
    val addressBookViewModel: AddressBookViewModel by viewModels()

    var productSelected: ArrayList<Parcelable>? = null
    /**
     * Missing extras leave these at DEFAULT_INT, so a screen opened without totals shows zero.
     */
    var totalPrice: Int = 0
    var totalQty: Int = 0
    var totalWeight: Int = 0
    var userId: String? = null
    var accessToken: String? = null
    var selectedCourier: ItemCourierService? = null
    var selectedAddress: ItemAddressBook? = null

    companion object{
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Inflated with no parent, then bound, so the binding and the content view share one view
        // tree.
        val view = layoutInflater.inflate(
            R.layout.activity_checkout_online_store, null, false
        )
        binding = CheckoutOnlineStoreBinding.bind(view)

        setContentView(view)


        val product_selected_key = intent.getParcelableArrayListExtra<Parcelable>("product_selected_key")
        val total_price_key = intent.getIntExtra("total_price_key", DEFAULT_INT)
        val total_qty_key = intent.getIntExtra("total_qty_key", DEFAULT_INT)
        val total_weight_key = intent.getIntExtra("total_weight_key", DEFAULT_INT)
        this.productSelected = product_selected_key
        this.totalPrice = total_price_key
        this.totalQty = total_qty_key
        this.totalWeight = total_weight_key
        val cp = checkoutViewModel
        cp.shippingPrice.setValue(this.totalWeight)
        this.userId = sharedPrefDataSource.getUuid()
        this.accessToken = sharedPrefDataSource.getAccessToken()
        val uid = userId
        val at = accessToken
        // Both values must be non-null; an empty string still passes here, unlike the check in
        // onResume.
        if (uid != null && at != null) {
            addressBookViewModel.fetchMainAddress(ProfileRequest(uid), at)
        } else {
            // Without a stored session the rest of the screen is not set up
            return
        }


        binding.btnChooseOtherAddress.setOnClickListener(CheckoutClickListener(this, 0))
        binding.btnBack.setOnClickListener(CheckoutClickListener(this, 1))


                val rv_product_online_store = binding.rvProductOnlineStore
                // A missing product list leaves the RecyclerView with no adapter or layout
                // manager, so it stays empty.
                if (product_selected_key != null) {
                    rv_product_online_store.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
                    rv_product_online_store.adapter = CheckoutItemAdapter(
                        2, product_selected_key
                    )
                }

                // Summary
                val tv_total_price: TextView = binding.txtTotalPrice
                tv_total_price.text = getString(
                    R.string.total_price_product_online_store,
                    totalQty
                )

                val txt_total_price: TextView = binding.tvTotalPrice
                // The price is appended as a raw integer, for example 15000 becomes "Rp. 15000"
                // with no digit grouping.
                txt_total_price.text = StringBuilder().append("Rp. ").append(totalPrice).toString()

                // Button Buy
                val btn_buy = binding.btnBuy
                btn_buy.attachLifecycle(this)


        binding.wrapperShipment.setOnClickListener(CheckoutClickListener(this, 2))
        binding.btnBuy.setOnClickListener(CheckoutClickListener(this, 3))


        // Initialize Observer
        addressBookViewModel.mainAddress.observe(this, CheckoutObserver(this, 2))
        addressBookViewModel.shipmentDistricts.observe(this, CheckoutObserver(this, 3))
        checkoutViewModel.courierPrice.observe(this, CheckoutObserver(this, 1))
        checkoutViewModel.orderResultView.observe(this, CheckoutObserver(this, 0))


    }

    override fun onResume() {
        super.onResume()
        val uid = userId
        val at = accessToken
        // onResume also runs right after onCreate, so the main address is requested again on first
        // start and on every return to the foreground. Empty or null credentials skip the request.
        if (!uid.isNullOrEmpty() && !at.isNullOrEmpty()) {
            addressBookViewModel.fetchMainAddress(ProfileRequest(uid), at)
        }

    }


}
