/*
 * Fills the four address dropdowns of the profile-edit screen from region lookups, one observer
 * per level chosen by index: 0 villages, 1 provinces, 2 regencies, any other value districts. On a
 * SUCCESS response it stores the response on the activity, rebuilds the shared name list from the
 * items, sets the dropdown text to the item whose id matches the level saved in activity.profile,
 * and installs a new ArrayAdapter over the list. Other statuses are ignored, and a binding that is
 * still unset throws.
 */
package app.resetpin;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.addressbook.databinding.ChangeProfileBinding;
import app.response.MainResponse;
import app.res.LayoutIds;

import com.welretix.model.response.DistrictItem;
import com.welretix.model.response.DistrictResponse;
import com.welretix.model.response.ProfileResponse;
import com.welretix.model.response.ProvinceItem;
import com.welretix.model.response.ProvinceResponse;
import com.welretix.model.response.RegencyItem;
import com.welretix.model.response.RegencyResponse;
import com.welretix.model.response.VillageItem;
import com.welretix.model.response.VillageResponse;
import com.welretix.ui.main.profile.ChangeProfileActivity;
import com.welretix.utils.Status;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RegionListObserver implements Observer
{
	public final int index;

	public final ChangeProfileActivity activity;

	/**
	 * Passed in by the caller and reused on every update: each SUCCESS clears and refills it
	 * rather than allocating a new list.
	 */
	public final ArrayList list;

	public RegionListObserver(ChangeProfileActivity activity, ArrayList list, int index)
	{
		this.index = index;
		this.activity = activity;
		this.list = list;
	}

	@Override
	public final void onChanged(Object t)
	{
		int i = index;
		ArrayList list = this.list;
		ChangeProfileActivity activity = this.activity;

		switch (i)
		{
			case 0:
				{
					MainResponse response = (MainResponse) t;

					if (response.status == Status.SUCCESS)
					{
						Object object = response.data;
						// A SUCCESS without data throws here instead of emptying the dropdown.
						Intrinsics.checkNotNull(object);

						VillageResponse villageResponse = (VillageResponse) object;
						// Kept on the activity as the latest village response.
						activity.village = villageResponse;

						list.clear();

						// Example: with saved village id 3 and items (1, A), (2, B), (3, C), the
						// dropdown text becomes C and the list becomes [A, B, C]; every item is
						// added in response order whether or not it matches, and if several ids
						// matched the last would win.
						for (VillageItem element : villageResponse.getData())
						{
							ProfileResponse profile = activity.profile;

							// No preselection happens without a saved profile or with an empty
							// saved village id.
							if (profile == null ? false : profile.getVillage().length() > 0)
							{
								ProfileResponse savedProfile = activity.profile;

								Intrinsics.checkNotNull(savedProfile);

								if (Intrinsics.areEqual(savedProfile.getVillage(), element.getId()))
								{
									ChangeProfileBinding binding = activity.binding;
									if (binding == null)
									{
										Intrinsics.throwUninitializedPropertyAccessException("binding");
									}
									else
									{
										binding.villageDropdown.setText(element.getName());
									}
								}
							}

							list.add(element.getName());
						}

						// A new adapter is built on each update over the same list, replacing the
						// one set before.
						ArrayAdapter adapter = new ArrayAdapter(activity, LayoutIds.item_spinner_small, list);
						ChangeProfileBinding binding = activity.binding;
						if (binding == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("binding");
						}
						else
						{
							binding.villageDropdown.setAdapter(adapter);
						}
					}
				}
				break;
			case 1:
				{
					MainResponse response = (MainResponse) t;

					if (response.status == Status.SUCCESS)
					{
						Object object = response.data;
						Intrinsics.checkNotNull(object);

						ProvinceResponse provinceResponse = (ProvinceResponse) object;
						activity.province = provinceResponse;
						list.clear();

						for (ProvinceItem element : provinceResponse.getProvince())
						{
							ProfileResponse profile = activity.profile;

							if (profile != null)
							{
								String prov = profile.getProv();
								Boolean hasProvince;

								// Unlike the other levels, the province id is read null-safely, so
								// a null id counts as no saved province.
								if (prov != null)
								{
									hasProvince = prov.length() > 0;
								}
								else
								{
									hasProvince = false;
								}

								Intrinsics.checkNotNull(hasProvince);
								if (hasProvince)
								{
									ProfileResponse savedProfile = activity.profile;

									Intrinsics.checkNotNull(savedProfile);

									if (Intrinsics.areEqual(savedProfile.getProv(), element.getId()))
									{
										ChangeProfileBinding binding = activity.binding;
										if (binding == null)
										{
											Intrinsics.throwUninitializedPropertyAccessException("binding");
										}
										else
										{
											binding.provinceDropdown.setText(element.getName());
										}
									}
								}
							}

							list.add(element.getName());
						}

						ArrayAdapter adapter = new ArrayAdapter(activity, LayoutIds.item_spinner_small, list);
						ChangeProfileBinding binding = activity.binding;
						if (binding == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("binding");
						}
						else
						{
							binding.provinceDropdown.setAdapter(adapter);
						}
					}
				}
				break;
			case 2:
				{
					MainResponse response = (MainResponse) t;

					if (response.status == Status.SUCCESS)
					{
						Object object = response.data;
						Intrinsics.checkNotNull(object);

						RegencyResponse regencyResponse = (RegencyResponse) object;
						activity.regency = regencyResponse;
						list.clear();

						for (RegencyItem element : regencyResponse.getData())
						{
							ProfileResponse profile = activity.profile;

							// The regency level matches against the profile's city field.
							if (profile == null ? false : profile.getCity().length() > 0)
							{
								ProfileResponse savedProfile = activity.profile;

								Intrinsics.checkNotNull(savedProfile);

								if (Intrinsics.areEqual(savedProfile.getCity(), element.getId()))
								{
									ChangeProfileBinding binding = activity.binding;
									if (binding == null)
									{
										Intrinsics.throwUninitializedPropertyAccessException("binding");
									}
									else
									{
										binding.regencyDropdown.setText(element.getName());
									}
								}
							}

							list.add(element.getName());
						}

						ArrayAdapter adapter = new ArrayAdapter(activity, LayoutIds.item_spinner_small, list);
						ChangeProfileBinding binding = activity.binding;
						if (binding == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("binding");
						}
						else
						{
							binding.regencyDropdown.setAdapter(adapter);
						}
					}
				}
				break;
			default:
				{
					MainResponse response = (MainResponse) t;

					if (response.status == Status.SUCCESS)
					{
						Object object = response.data;
						Intrinsics.checkNotNull(object);

						DistrictResponse districtResponse = (DistrictResponse) object;
						activity.district = districtResponse;
						list.clear();

						for (DistrictItem element : districtResponse.getData())
						{
							ProfileResponse profile = activity.profile;

							// Districts match the profile's district id the same way; with none
							// saved, names are listed without setting the text.
							if (profile == null ? false : profile.getDistrict().length() > 0)
							{
								ProfileResponse savedProfile = activity.profile;

								Intrinsics.checkNotNull(savedProfile);

								if (Intrinsics.areEqual(savedProfile.getDistrict(), element.getId()))
								{
									ChangeProfileBinding binding = activity.binding;
									if (binding == null)
									{
										Intrinsics.throwUninitializedPropertyAccessException("binding");
									}
									else
									{
										binding.districtDropdown.setText(element.getName());
									}
								}
							}

							list.add(element.getName());
						}

						ArrayAdapter adapter = new ArrayAdapter(activity, LayoutIds.item_spinner_small, list);
						ChangeProfileBinding binding = activity.binding;
						if (binding == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("binding");
						}
						else
						{
							binding.districtDropdown.setAdapter(adapter);
						}
					}
				}
				break;
		}
	}
}
