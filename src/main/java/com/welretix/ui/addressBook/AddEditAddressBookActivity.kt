/*
 * Shows a form for adding a new address or, when an ItemAddressBook arrives in the intent, editing
 * that one with its fields prefilled. onCreate first requires a stored uuid and access token from
 * SessionManager, then asks AddressBookViewModel for provinces and, in edit mode, for the stored
 * province's cities and districts. Results come back through four LiveData streams, each observed
 * by an AddEditAddressBookObserver built with this activity and a distinct index. Clicks and
 * dropdown picks go to listener classes built the same way. The public fields hold the session
 * values and selected region objects, and those helpers receive the activity itself.
 */
package com.welretix.ui.addressBook

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.res.InjectableActivityBase
import app.res.StringIds
import com.welretix.model.request.DistrictRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.RegencyRequest
import com.welretix.model.response.ItemAddressBook
import com.welretix.model.response.ShipmentCityResponse
import com.welretix.model.response.ShipmentDistrictResponse
import com.welretix.model.response.ShipmentProvinceResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.utils.ProgressButtonHelper
import app.addressbook.databinding.AddEditAddressBookBinding
import com.welretix.ui.main.online_store.FocusChangeListener
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.addressbook.listeners.AddEditAddressBookClickListener
import app.addressbook.listeners.AddressLabelClickListener
import app.addressbook.listeners.AutoCompleteItemClickListener
import app.addressbook.listeners.DropDownClickListener
import app.session.SessionManager
import javax.inject.Inject

@SuppressLint("ClickableViewAccessibility")
class AddEditAddressBookActivity : InjectableActivityBase(1) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned at the start of onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AddEditAddressBookBinding
    /**
     * Read in onCreate right after super.onCreate, so it must already be injected by then.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    val viewModel: AddressBookViewModel by viewModels()

    @JvmField var userId: String? = null
    @JvmField var accessToken: String? = null
    @JvmField var addressBook: ItemAddressBook? = null

    /**
     * These three start null, and nothing in this class assigns them.
     */
    @JvmField var province: ShipmentProvinceResponse? = null
    @JvmField var city: ShipmentCityResponse? = null
    @JvmField var district: ShipmentDistrictResponse? = null

    /**
     * True only when the intent carried an address to edit.
     */
    @JvmField var isEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddEditAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields null, which keeps the screen in add mode.
        addressBook = intent.getParcelableExtra("change_address_key")
        userId = sharedPrefDataSource.uuid
        accessToken = sharedPrefDataSource.accessToken

        // isNullOrEmpty rejects both null and "", and the early return means no fetch, listener or
        // observer is ever set up for a screen that is being closed.
        if (userId.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
            finishAffinity()
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        // Provinces are requested in both modes because the province dropdown needs its options
        // either way.
        viewModel.fetchShipmentProvince(ProfileRequest(userId!!), accessToken!!)

        if (addressBook != null) {
            isEditMode = true
            binding.tvHeaderTitle.text = getString(StringIds.edit_address)
            addressBook?.let {
                binding.edtNameReceiver.setText(it.receiver_name)
                binding.edtTelephoneNumber.setText(it.phone_number)
                binding.edtLabelAddress.setText(it.address_type)
                binding.edtFullAddress.setText(it.address)
                binding.edtPostalCode.setText(it.postal_code)
                // Only the exact string "1" checks the box; null or any other value leaves it
                // unchecked.
                binding.cbIsMain.isChecked = it.is_main_address == "1"
                binding.btnSave.text = getString(StringIds.change)
            }

            // Only the stored ids are used below, so these two fields start blank in edit mode.
            binding.regencyList.text.clear()
            binding.districtList.text.clear()

            // Loads the stored province's cities and districts so both lists are ready without the
            // user picking the province again.
            viewModel.fetchShipmentCity(RegencyRequest(addressBook?.province_id!!, userId!!), accessToken!!)
            viewModel.fetchShipmentDistrict(DistrictRequest("", userId!!, addressBook?.province_id, addressBook?.city_id), accessToken!!)
        }

        // Back button
        binding.btnBack.setOnClickListener(AddEditAddressBookClickListener(this, 0))

        // Custom Address Label
        binding.edtLabelAddress.onFocusChangeListener = FocusChangeListener(binding, 2, this)

        // Label Address Choice
        binding.txtHome.setOnClickListener(AddressLabelClickListener(binding, this, 0))
        binding.txtApart.setOnClickListener(AddressLabelClickListener(binding, this, 1))
        binding.txtOffice.setOnClickListener(AddressLabelClickListener(binding, this, 2))
        binding.txtKos.setOnClickListener(AddressLabelClickListener(binding, this, 3))

        // Save Address
        binding.btnSave.apply {
            ProgressButtonHelper.attachLifecycle(this, this@AddEditAddressBookActivity)
            setOnClickListener(AddEditAddressBookClickListener(this@AddEditAddressBookActivity, 1))
        }

        // LiveData hands its latest value to a newly registered observer, so results from the
        // fetches started earlier in onCreate are not lost; with this activity as owner, delivery
        // stops once it is destroyed.
        viewModel.shipmentProvinces.observe(this, AddEditAddressBookObserver(this, 2))
        viewModel.shipmentCities.observe(this, AddEditAddressBookObserver(this, 3))
        viewModel.shipmentDistricts.observe(this, AddEditAddressBookObserver(this, 1))
        viewModel.createUpdateResult.observe(this, AddEditAddressBookObserver(this, 0))

        // Field Address Handling
        binding.provinceList.apply {
            setOnClickListener(DropDownClickListener(this, 2))
            setOnItemClickListener(AutoCompleteItemClickListener(this@AddEditAddressBookActivity, this, 1))
        }

        binding.regencyList.apply {
            setOnClickListener(DropDownClickListener(this, 1))
            setOnItemClickListener(AutoCompleteItemClickListener(this@AddEditAddressBookActivity, this, 0))
        }

        // The district field gets a click listener only, with no item-click listener as province
        // and regency have.
        binding.districtList.setOnClickListener(DropDownClickListener(binding.districtList, 0))
    }

    /**
     * Finishes the activity after a delay of 2200 milliseconds.
     */
    suspend fun finishAfterDelay() {
        delay(2200L)
        // finish closes just this screen, unlike finishAffinity on the missing-session path.
        finish()
    }

    /**
     * Runs finishAfterDelay in this screen's lifecycle scope on the main thread (what the save
     * observer starts after its success dialog), so leaving the screen first cancels it.
     */
    fun launchFinishAfterDelay() {
        lifecycleScope.launch(Dispatchers.Main) { finishAfterDelay() }
    }
}
