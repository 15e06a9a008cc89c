/*
 * Handles a pick from one of the chained area dropdowns on the profile edit screen and loads the
 * choices for the level below it. The index given at construction picks the level: 0 is province,
 * 1 is regency, and any other value is district. Each branch reads the name shown in its input and
 * finds the one item with that name in the list the activity already holds. It then builds a
 * request from that item's id and the activity's token, clears every input below that level, and
 * asks the activity's view model for the next list. So each level works only after the activity
 * has stored the response for it.
 */
package com.welretix.ui.main.profile;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.ViewModelKt;

import app.addressbook.databinding.ChangeProfileBinding;

import com.welretix.model.request.DistrictRequest;
import com.welretix.model.request.RegencyRequest;
import com.welretix.model.request.VillageRequest;
import com.welretix.model.response.DistrictItem;
import com.welretix.model.response.DistrictResponse;
import com.welretix.model.response.ProvinceItem;
import com.welretix.model.response.ProvinceResponse;
import com.welretix.model.response.RegencyItem;
import com.welretix.model.response.RegencyResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AreaItemClickListener implements AdapterView.OnItemClickListener {
    public final ChangeProfileActivity activity;
    /**
     * Chooses the branch in onItemClick; every value other than 0 and 1 falls to the district
     * branch.
     */
    public final int index;
    public final ChangeProfileBinding binding;

    public AreaItemClickListener(ChangeProfileBinding changeProfileBinding, ChangeProfileActivity changeProfileActivity, int i) {
        this.index = i;
        this.binding = changeProfileBinding;
        this.activity = changeProfileActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.index) {
            case 0:
                ProvinceItem provinceItem = null;
                ChangeProfileBinding views = this.binding;
                ChangeProfileActivity owner = this.activity;

                int i2 = ChangeProfileActivity.DEFAULT_CODE;
                // Both checks throw if the listener was built with a null binding or activity.
                Intrinsics.checkNotNullParameter(views, "$this_with");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String provinceName = ((AppCompatAutoCompleteTextView) views.provinceInput).getText().toString();
                ProvinceResponse provinceResponse = owner.province;
                // The province list must already be stored on the activity; if it is not, the pick
                // throws instead of matching against an empty set.
                if (provinceResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("provinceResponse");
                    throw null;
                }
                // exactly one province must match the entered name
                boolean found = false;
                // Names are compared exactly; if two provinces share a name the pick fails with
                // IllegalArgumentException rather than choosing one, and text that names no
                // province fails at the check below.
                for (ProvinceItem item : provinceResponse.getProvince()) {
                    if (Intrinsics.areEqual(item.getName(), provinceName)) {
                        if (found) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        found = true;
                        provinceItem = item;
                    }
                }
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The activity's token must be set; checkNotNull throws NullPointerException when
                // it is null.
                String token = owner.token;
                Intrinsics.checkNotNull(token);
                // provinceItem is non-null here because a missing match has already thrown.
                RegencyRequest regencyRequest = new RegencyRequest(provinceItem.getId(), token);
                ((AppCompatAutoCompleteTextView) views.regencyInput).getText().clear();
                ((AppCompatAutoCompleteTextView) views.districtInput).getText().clear();
                ((AppCompatAutoCompleteTextView) views.villageInput).getText().clear();
                // Regency, district and village were cleared first, so none of them keeps a name
                // from the old province while the new regency list is requested.
                ProfileViewModel viewModel = owner.getViewModel();
                viewModel.regencies(regencyRequest);
                return;
            // Same steps one level down: a regency pick clears district and village, then asks for
            // the districts of that regency.
            case 1:
                RegencyItem regencyItem = null;
                ChangeProfileBinding views2 = this.binding;
                ChangeProfileActivity owner2 = this.activity;

                int i3 = ChangeProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(views2, "$this_with");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                String regencyName = ((AppCompatAutoCompleteTextView) views2.regencyInput).getText().toString();
                // Throws when no regency list has been stored on the activity yet.
                RegencyResponse regencyResponse = owner2.regency;
                if (regencyResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("regencyResponse");
                    throw null;
                }
                // exactly one regency must match the entered name
                boolean found2 = false;
                for (RegencyItem item : regencyResponse.getData()) {
                    if (Intrinsics.areEqual(item.getName(), regencyName)) {
                        if (found2) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        found2 = true;
                        regencyItem = item;
                    }
                }
                if (!found2) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                String token2 = owner2.token;
                Intrinsics.checkNotNull(token2);
                // Only the regency id and token come from this screen; the remaining arguments are
                // passed as fixed values.
                DistrictRequest districtRequest = new DistrictRequest(regencyItem.getId(), token2, null, null, 12, null);
                ((AppCompatAutoCompleteTextView) views2.districtInput).getText().clear();
                ((AppCompatAutoCompleteTextView) views2.villageInput).getText().clear();
                ProfileViewModel viewModel2 = owner2.getViewModel();
                viewModel2.districts(districtRequest);
                return;
            // A district pick clears only the village input, since village is the last level, then
            // asks for the villages of that district.
            default:
                DistrictItem districtItem = null;
                ChangeProfileBinding views3 = this.binding;
                ChangeProfileActivity owner3 = this.activity;

                int i4 = ChangeProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(views3, "$this_with");
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                String districtName = ((AppCompatAutoCompleteTextView) views3.districtInput).getText().toString();
                // Throws when no district list has been stored on the activity yet.
                DistrictResponse districtResponse = owner3.district;
                if (districtResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtResponse");
                    throw null;
                }

                // exactly one district must match the entered name
                boolean found3 = false;
                // Same single-match rule: a shared or unknown district name throws before any
                // input is cleared.
                for (DistrictItem item : districtResponse.getData()) {
                    if (Intrinsics.areEqual(item.getName(), districtName)) {
                        if (found3) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        found3 = true;
                        districtItem = item;
                    }
                }
                if (!found3) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                String token3 = owner3.token;
                Intrinsics.checkNotNull(token3);
                VillageRequest villageRequest = new VillageRequest(districtItem.getId(), token3);
                ((AppCompatAutoCompleteTextView) views3.villageInput).getText().clear();
                ProfileViewModel viewModel3 = owner3.getViewModel();
                viewModel3.villages(villageRequest);
                return;
        }
    }
}
