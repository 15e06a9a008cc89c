/*
 * Shows the signed-in user's saved addresses in a list, and lets the user add an address, go back,
 * or pick one. onCreate inflates the layout, finds each required view and packs them into the
 * binding, then reads the user id and access token from the session. If either is missing, the
 * user is sent to login. Otherwise it builds the adapter, requests all addresses from the view
 * model and observes the result. onResume repeats the request, so the list is reloaded each time
 * the screen returns to the foreground.
 */
package com.welretix.ui.addressBook

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.listeners.AddressAdapter
import app.addressbook.listeners.AddressBookClickListener
import app.addressbook.listeners.AddressBookListener
import app.addressbook.listeners.AddressBookObserver
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.PrinterScanner
import com.bumptech.glide.ViewLookup
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.ProfileRequest
import com.welretix.ui.auth.LoginActivity
import com.welretix.utils.ActivityExtension
import com.welretix.utils.ProgressButtonHelper
import javax.inject.Inject

/**
 * The activity passes itself as `this` to the adapter and to the choose-button click listener.
 */
class AddressBookActivity : InjectableActivityBase(2), AddressBookListener {

    lateinit var binding: PrinterScanner
    val viewModel by viewModels<AddressBookViewModel>()
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    @JvmField var userId: String? = null
    @JvmField var accessToken: String? = null
    /**
     * Assigned only when both credentials are present, so the address-selection code below depends
     * on onCreate having taken that branch.
     */
    lateinit var addressAdapter: AddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. The root is later cast to ConstraintLayout, so a layout with
        // any other root type throws ClassCastException at that cast.
        val rootView = layoutInflater.inflate(LayoutIds.activity_address_book, null, false)

        // Every view of the layout is required; a missing one aborts with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val addButton = ViewLookup.findChildViewById(rootView, ViewIds.btn_add_address_book) as TextView?
            ?: missingView(ViewIds.btn_add_address_book)
        val backButton = ViewLookup.findChildViewById(rootView, ViewIds.btnBack) as ImageView?
            ?: missingView(ViewIds.btnBack)
        val chooseButton = ViewLookup.findChildViewById(rootView, ViewIds.btn_choose_address) as AppCompatButton?
            ?: missingView(ViewIds.btn_choose_address)
        val layoutLoading = ViewLookup.findChildViewById(rootView, ViewIds.layoutLoading) as RelativeLayout?
            ?: missingView(ViewIds.layoutLoading)
        val loadingIndicator = ViewLookup.findChildViewById(rootView, ViewIds.loadingIndicator) as LottieAnimationView?
            ?: missingView(ViewIds.loadingIndicator)
        val addressList = ViewLookup.findChildViewById(rootView, ViewIds.rv_address_book) as RecyclerView?
            ?: missingView(ViewIds.rv_address_book)
        val addressShimmer = ViewLookup.findChildViewById(rootView, ViewIds.rv_address_shimmer) as ShimmerFrameLayout?
            ?: missingView(ViewIds.rv_address_shimmer)
        val topBar = ViewLookup.findChildViewById(rootView, ViewIds.topBar) as RelativeLayout?
            ?: missingView(ViewIds.topBar)
        val headerTitle = ViewLookup.findChildViewById(rootView, ViewIds.tv_header_title) as TextView?
            ?: missingView(ViewIds.tv_header_title)

        // The binding keeps the root and the nine looked-up views, which the code below reads back
        // and casts to their concrete types.
        binding = PrinterScanner(
            rootView as ConstraintLayout, addButton, backButton, chooseButton, layoutLoading, loadingIndicator,
            addressList, addressShimmer, topBar, headerTitle, 1
        )
        setContentView(binding.root)

        userId = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

        // Only null is rejected here. An empty id or token still passes and builds the screen, but
        // onResume will then skip its reload.
        if (userId != null && accessToken != null) {
            addressAdapter = AddressAdapter(userId!!, accessToken!!,this, binding, viewModel, this)

            // First load. onResume runs right after onCreate, so a fresh start issues this request
            // twice.
            viewModel.fetchAllAddress(ProfileRequest(userId!!), accessToken!!)
            (binding.btnBack as ImageView).setOnClickListener { navigateBack() }
            (binding.btnAddAddressBook as TextView).setOnClickListener { navigateToAddAddressBook() }
            // Items are stacked vertically by LinearLayoutManager, and the decoration adds spacing
            // between them.
            with(binding.rvAddressBook as RecyclerView) {
                layoutManager = LinearLayoutManager(this@AddressBookActivity)
                adapter = addressAdapter

                addItemDecoration(
                    GridSpacingItemDecoration(
                        24, // Adjust your spacing (in px)
                        false,
                        6
                    )
                )
            }

            val btnChooseAddress = binding.btnChooseAddress as AppCompatButton
            ProgressButtonHelper.attachLifecycle(btnChooseAddress, this)
            btnChooseAddress.setOnClickListener(AddressBookClickListener(this, 2))
            // Observe LiveData
            viewModel.allAddresses.observe(this) { response ->
                if (response == null) {
                    // A null response is treated as a lost session. The user is logged out, and
                    // the callback then clears the task and opens login.
                    ActivityExtension.logoutApp(this, sharedPrefDataSource) {
                        finishAffinity()
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                } else {
                    AddressBookObserver(this, 0).onChanged(response)
                }
            }
        } else {
            // finishAffinity closes this activity and those below it in the task, so Back from
            // login cannot return here.
            finishAffinity()
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike onCreate, this check also rejects empty strings. If the fields were never set, it
        // does nothing.
        if (!userId.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
            val request = ProfileRequest(userId!!)
            viewModel.fetchAllAddress(request, accessToken!!)
        }
    }

    private fun navigateToAddAddressBook() {
        startActivity(Intent(this@AddressBookActivity, AddEditAddressBookActivity::class.java))
    }

    private fun navigateBack() {
        this.onBackPressed()
    }

    /**
     * Returns the adapter's current selection to the calling activity under the key
     * "selected_address".
     */
    private fun chooseAddress() {
        val resultIntent = Intent().apply {
            putExtra("selected_address", addressAdapter.selectedAddress)
        }
        // The result is set before navigateBack, so the caller receives RESULT_OK together with
        // the intent when this activity closes.
        setResult(RESULT_OK, resultIntent)
        navigateBack()
    }


    companion object {
        /** The class-initialisation marker the Java click listeners read. */
        const val DEFAULT_MODE = 0
    }
}
