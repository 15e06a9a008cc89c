/*
 * Collects MainResponse values from a flow and forwards each to one of five LiveData holders of a
 * ProfileViewModel, chosen by the index fixed at construction: 0 regencies, 1 districts, 2
 * provinces, 3 villages, any other value the profile update. emit only casts the value and calls
 * dispatchResult, so all routing lives there.
 */
package app.resetpin;

import app.response.MainResponse;

import com.welretix.ui.main.profile.ProfileViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ProfileEventDispatcher implements FlowCollector
{
	public final int index;

	public final ProfileViewModel viewModel;

	public ProfileEventDispatcher(ProfileViewModel model, int index)
	{
		this.index = index;
		this.viewModel = model;
	}

	/**
	 * Casts each holder to MutableLiveData to post to it; a getter returning another LiveData type
	 * would fail with ClassCastException.
	 */
	public final Unit dispatchResult(MainResponse result)
	{
		Unit unit = Unit.INSTANCE;
		int i = index;
		ProfileViewModel viewModel = this.viewModel;

		switch (i)
		{
			// postValue may be called from a background thread; observers receive the value later
			// on the main thread, and if several values are posted before that only the last one
			// is delivered.
			case 0:
				((androidx.lifecycle.MutableLiveData) viewModel.getRegencies()).postValue(result);
				break;
			case 1:
				((androidx.lifecycle.MutableLiveData) viewModel.getDistricts()).postValue(result);
				break;
			case 2:
				((androidx.lifecycle.MutableLiveData) viewModel.getProvinces()).postValue(result);
				break;
			case 3:
				((androidx.lifecycle.MutableLiveData) viewModel.getVillages()).postValue(result);
				break;
			default:
				((androidx.lifecycle.MutableLiveData) viewModel.getProfileUpdate()).postValue(result);
				break;
		}

		return unit;
	}

	@Override
	public final Object emit(Object event, Continuation continuation)
	{
		int i = index;
		Unit unit = Unit.INSTANCE;

		switch (i)
		{
			case 0:
				{
					MainResponse result = (MainResponse) event;
					dispatchResult(result);
				}
				break;
			case 1:
				{
					MainResponse result = (MainResponse) event;
					dispatchResult(result);
				}
				break;
			case 2:
				{
					MainResponse result = (MainResponse) event;
					dispatchResult(result);
				}
				break;
			case 3:
				{
					MainResponse result = (MainResponse) event;
					dispatchResult(result);
				}
				break;
			default:
				{
					MainResponse result = (MainResponse) event;
					dispatchResult(result);
				}
				break;
		}

		return unit;
	}
}
