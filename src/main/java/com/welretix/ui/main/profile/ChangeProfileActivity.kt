/*
 * Lets the user edit their stored profile (name, contact fields and a province, regency, district
 * and village chain) and shows the outcome of saving it. onCreate needs a profile passed in the
 * launching intent and a stored session; it fills the form through loadProfile, requests the area
 * lists and attaches region observers. Dropdown, item and save listeners get the binding and this
 * activity, so the public fields carry state between them. Save results come back through the
 * companion function into handleUpdateProfileState, which drives the button's progress state, the
 * dialogs and closing the screen.
 */
package com.welretix.ui.main.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.checkout.ui.BaseActivity
import androidx.lifecycle.lifecycleScope
import buttons.hideProgress
import com.welretix.R
import com.welretix.databinding.ActivityChangeProfileBinding
import app.addressbook.databinding.ChangeProfileBinding
import com.welretix.model.request.DistrictRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.RegencyRequest
import com.welretix.model.request.VillageRequest
import com.welretix.model.response.DistrictResponse
import com.welretix.model.response.ProfileResponse
import com.welretix.model.response.ProvinceResponse
import com.welretix.model.response.RegencyResponse
import com.welretix.model.response.VillageResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.utils.ProgressButtonHelper
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.resetpin.DropdownClickListener
import app.resetpin.RegionListObserver
import app.response.MainResponse
import result.MainStatus

@AndroidEntryPoint
class ChangeProfileActivity : BaseActivity(5) {

    lateinit var binding: ChangeProfileBinding
    val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    @JvmField var token: String? = null
    var userId: String? = null
    @JvmField var profile: ProfileResponse? = null

    /**
     * Hold the selected region for each level; they are public fields, so helpers given this
     * activity, such as AreaItemClickListener and ProfileSaveClickListener, can reach them.
     */
    @JvmField var province: ProvinceResponse? = null
    @JvmField var regency: RegencyResponse? = null
    @JvmField var district: DistrictResponse? = null
    @JvmField var village: VillageResponse? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeProfileBinding(ActivityChangeProfileBinding.inflate(layoutInflater))
        setContentView(binding.root)

        // The session's uuid is stored as token and its accessToken as userId; both must be
        // non-null or the user is sent to login.
        token = sharedPrefDataSource.uuid
        userId = sharedPrefDataSource.accessToken
        // If the intent has no parcelable under this key, profile stays null and the screen closes
        // at once.
        profile = intent.getParcelableExtra("key_profile_code")

        if (profile != null) {
            if (token != null && userId != null) {

                // The button helper must be attached before any save can report LOADING, since
                // handleUpdateProfileState shows progress through it.
                ProgressButtonHelper.attachLifecycle(binding.btnUpdateProfile, this)

                profile?.let { loadProfile(it) }

                binding.edtNameChangeprofile.setText(profile?.full_name)

                viewModel.provinces(ProfileRequest(token.orEmpty()))

                observeAreaList()
                observeGetProfile()
            } else {
                // No stored session: send the user back to login
                finishAffinity()
                // finishAffinity also closes the activities below this one in the task, so login
                // becomes the only screen left.
                startActivity(Intent(this, LoginActivity::class.java))
            }
        } else {
            finish()
        }
    }

    /**
     * Each LiveData gets its own observer with a fresh empty list and a different integer
     * argument.
     */
    private fun observeAreaList() {
        //District
        viewModel.districts.observe(this, RegionListObserver(this, ArrayList<Any>(), 3))
        // Province
        viewModel.provinces.observe(this, RegionListObserver(this, ArrayList<Any>(), 1))
        // Regency
        viewModel.regencies.observe(this, RegionListObserver(this, ArrayList<Any>(), 2))
    }


    private fun observeGetProfile(){
        viewModel.villages.observe(this, RegionListObserver(this, ArrayList<Any>(), 0))
    }

    /**
     * Fills the form from the profile, then asks for each child area list using the parent code
     * already saved.
     */
    private fun loadProfile(data: ProfileResponse) {
        binding.apply {

            btnBack.setOnClickListener { finish() }

            edtNameChangeprofile.setText(data.full_name)
            edtEmailChangeprofile.setText(data.email)
            edtAddressChangeprofile.setText(data.address)
            edtOwnerName.setText(data.owner)
            edtPostalCode.setText(data.zipcode)

            // Preload the area lists for the regions already stored in the profile
            token?.let { userToken ->
                if (data.prov.isNotEmpty()) {
                    viewModel.provinces(ProfileRequest(userToken))
                }

                if (data.city.isNotEmpty()) {
                    viewModel.regencies(RegencyRequest(data.prov, userToken))
                }

                if (data.district.isNotEmpty()) {
                    viewModel.districts(DistrictRequest(data.city, userToken))
                }

                if (data.village.isNotEmpty()) {
                    viewModel.villages(VillageRequest(data.district, userToken))
                }
            }


            provinceList.setOnClickListener(DropdownClickListener(binding, 0))

            regencyList.setOnClickListener(DropdownClickListener(binding, 1))

            districtList.setOnClickListener(DropdownClickListener(binding, 2))

            villageList.setOnClickListener(DropdownClickListener(binding, 3))

            // Only the first three lists get item listeners; villageList only gets the dropdown
            // listener.
            provinceList.setOnItemClickListener(AreaItemClickListener(binding, this@ChangeProfileActivity, 0))

            regencyList.setOnItemClickListener(AreaItemClickListener(binding, this@ChangeProfileActivity, 1))

            districtList.setOnItemClickListener(AreaItemClickListener(binding, this@ChangeProfileActivity, 2))

            // The save listener gets four empty ObjectRef holders as its working slots.
            btnUpdateProfile.setOnClickListener(ProfileSaveClickListener(binding, this@ChangeProfileActivity,
                Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef()))

        }
    }

    /**
     * On SUCCESS with null data only the button is reset: no dialog appears and the screen stays
     * open.
     */
    fun handleUpdateProfileState(response: MainResponse) {
        when (response.status) {
            MainStatus.SUCCESS -> {
                binding.btnUpdateProfile.hideProgress(getString(R.string.save))
                if (response.data != null) {
                    val dialogFragment = CustomDialogFragment(getString(R.string.profile_has_been_updated), NotifType.NOTIF_SUCCESS)
                    dialogFragment.show(supportFragmentManager, dialogFragment.TAG)
                    // Close the screen shortly after the success dialog is shown
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(2200)
                        finish()
                    }
                }
            }
            MainStatus.ERROR -> {
                binding.btnUpdateProfile.hideProgress(getString(R.string.save))
                // The server message is shown as is, and the screen stays open so the user can
                // retry.
                val dialogFragment = CustomDialogFragment(response.message, NotifType.NOTIF_ERROR)
                dialogFragment.show(supportFragmentManager, dialogFragment.TAG)
            }
            MainStatus.LOADING -> ProgressButtonHelper.showLoading(binding.btnUpdateProfile)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        // app.checkout.ui.ObserverDispatcher (kind 4) hands the update result here.
        @JvmStatic
        fun handleChangeProfileResult(activity: ChangeProfileActivity, response: MainResponse) {
            activity.handleUpdateProfileState(response)
        }
    }
}
