/*
 * Opens one of four address dropdowns of the profile-edit form on click, chosen by the index fixed
 * at construction: 0 province, 1 regency, 2 district.
 */
package app.resetpin;

import android.view.View;

import app.addressbook.databinding.ChangeProfileBinding;

public final class DropdownClickListener implements View.OnClickListener
{
	public final int index;

	public final ChangeProfileBinding binding;

	public DropdownClickListener(ChangeProfileBinding binding, int index)
	{
		this.index = index;
		this.binding = binding;
	}

	@Override
	public final void onClick(View view)
	{
		int i = index;
		ChangeProfileBinding binding = this.binding;

		switch (i)
		{
			case 0:
				{
					binding.provinceDropdown.showDropDown();
				}
				break;
			case 1:
				{
					binding.regencyDropdown.showDropDown();
				}
				break;
			case 2:
				{
					binding.districtDropdown.showDropDown();
				}
				break;
			// Any other index, including negatives, opens the village list.
			default:
				{
					binding.villageDropdown.showDropDown();
				}
				break;
		}
	}
}
