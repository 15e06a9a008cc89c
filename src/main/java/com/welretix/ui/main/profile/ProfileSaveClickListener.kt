/*
 * Checks the profile form when save is clicked and, if it passes, sends a profile update through
 * the activity's view model. The email is checked first. Then each typed region name is matched
 * against the lists the activity holds, and each match is stored into the shared Ref holders
 * passed in by the caller. The first level left unmatched, in province, regency, district, village
 * order, stops the save with an error dialog. Only after all four levels match is the update
 * request built from the form fields and the matched ids.
 */
package com.welretix.ui.main.profile

import android.text.TextUtils
import android.util.Patterns
import android.view.View
import com.welretix.R
import com.welretix.model.request.UpdateProfileRequest
import com.welretix.model.response.DistrictItem
import com.welretix.model.response.ProvinceItem
import com.welretix.model.response.RegencyItem
import com.welretix.model.response.VillageItem
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import app.addressbook.databinding.ChangeProfileBinding
import kotlin.jvm.internal.Ref
import app.checkout.ui.ObserverDispatcher

class ProfileSaveClickListener(
    private val binding: ChangeProfileBinding,
    private val activity: ChangeProfileActivity,
    private val provinceItem: Ref.ObjectRef<ProvinceItem>,
    private val regencyItem: Ref.ObjectRef<RegencyItem>,
    private val districtItem: Ref.ObjectRef<DistrictItem>,
    private val villageItem: Ref.ObjectRef<VillageItem>
) : View.OnClickListener {
    /**
     * Set on the first valid submit so the result observer is attached once per listener, however
     * many times save is tapped.
     */
    private var updateObserved = false

    override fun onClick(view: View?) {
        // An empty email is let through. Non-empty text must match the platform email pattern, so
        // "a@b" fails, for example, because the domain has no dot, and the invalid-email dialog is
        // shown.
        if (binding.email.text.toString().isNotEmpty()) {
            if (!TextUtils.isEmpty(binding.email.text.toString()) && Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()) {
                // valid; do nothing
            } else {
                val fragment = CustomDialogFragment(activity.getString(R.string.email_not_valid), NotifType.NOTIF_ERROR)
                fragment.show(activity.supportFragmentManager, fragment.tag)
                return
            }
        }
        // Each list is scanned in full without breaking, so if two entries share the typed name
        // the last one wins. A null list leaves its holder unchanged.
        activity.province?.province?.forEach {
            if (it.name == binding.txtProvince.text.toString()) provinceItem.element = it
        }
        activity.regency?.data?.forEach {
            if (it.name == binding.txtRegency.text.toString()) regencyItem.element = it
        }
        activity.district?.data?.forEach{
            if (it.name == binding.txtDistrict.text.toString()) districtItem.element = it
        }
        activity.village?.data?.forEach{
            if (it.name == binding.txtVillage.text.toString()) villageItem.element = it
        }
        // Only the first unmatched level is reported, so a user missing both province and village
        // sees just the province error.
        if (provinceItem.element == null) {
            val fragment = CustomDialogFragment(activity.getString(R.string.province_not_valid), NotifType.NOTIF_ERROR)
            fragment.show(activity.supportFragmentManager, fragment.tag)
        }
        else if (regencyItem.element == null) {
            val fragment = CustomDialogFragment(activity.getString(R.string.cities_not_valid), NotifType.NOTIF_ERROR)
            fragment.show(activity.supportFragmentManager, fragment.tag)
        }
        else if (districtItem.element == null) {
            val fragment = CustomDialogFragment(activity.getString(R.string.district_not_valid), NotifType.NOTIF_ERROR)
            fragment.show(activity.supportFragmentManager, fragment.tag)
        }
        else if (villageItem.element == null) {
            val fragment = CustomDialogFragment(activity.getString(R.string.village_not_valid), NotifType.NOTIF_ERROR)
            fragment.show(activity.supportFragmentManager, fragment.tag)
        }
        else {
            // Requires activity.token and activity.userId to be set; either being null throws a
            // NullPointerException here before any request is sent.
            activity.viewModel.update(
                UpdateProfileRequest(
                    activity.token!!,
                    binding.firstName.text.toString(),
                    binding.email.text.toString(),
                    provinceItem.element?.id,
                    regencyItem.element?.id,
                    districtItem.element?.id,
                    villageItem.element?.id,
                    binding.address.text.toString(),
                    binding.rt.text.toString(),
                    "",
                    binding.rw.text.toString(),
                    ""
                ), activity.userId!!
            )
            // No observer exists until a valid submit happens. The flag stops duplicate observers
            // from stacking up, where each one would react to the same update result.
            if (!updateObserved) {
                updateObserved = true
                activity.viewModel.profileUpdate.observe(activity, ObserverDispatcher(4, activity))
            }
        }
    }
}
