/*
 * Holds the profile screen's address lookups and profile update as LiveData streams fed by the
 * repository. Each operation pairs a private MutableLiveData with a read-only LiveData view and a
 * function. That function launches a coroutine in viewModelScope, collects the repository's flow
 * and posts every emitted Resource to the stream. Callers trigger a function, then observe the
 * matching LiveData. Collection stops when the ViewModel is cleared.
 */
package com.welretix.ui.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.DistrictRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.RegencyRequest
import com.welretix.model.request.UpdateProfileRequest
import com.welretix.model.request.VillageRequest
import com.welretix.model.response.DistrictResponse
import com.welretix.model.response.ProfileUpdate
import com.welretix.model.response.ProvinceResponse
import com.welretix.model.response.RegencyResponse
import com.welretix.model.response.VillageResponse
import com.welretix.utils.helper.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Exposed only through provinces so observers cannot push values; the same pattern repeats for
     * each stream below.
     */
    private val provincesSource = MutableLiveData<Resource<ProvinceResponse>>()
    val provinces: LiveData<Resource<ProvinceResponse>>
        get() = provincesSource
    /**
     * Each call starts a new collection without cancelling earlier ones, so overlapping calls can
     * interleave their emissions into the same stream.
     */
    fun provinces(request: ProfileRequest) {
        viewModelScope.launch {
            repository.getProvinces(request)
                .collect {
                    // postValue may merge values posted in quick succession, so an observer can
                    // miss an intermediate Resource and see only the latest one.
                    provincesSource.postValue(it)
                }
        }
    }

    private val regenciesSource = MutableLiveData<Resource<RegencyResponse>>()
    val regencies: LiveData<Resource<RegencyResponse>>
        get() = regenciesSource

    fun regencies(request: RegencyRequest) {
        viewModelScope.launch {
            repository.getRegencies(request)
                .collect {
                    regenciesSource.postValue(it)
                }
        }
    }

    private val districtsSource = MutableLiveData<Resource<DistrictResponse>>()
    val districts: LiveData<Resource<DistrictResponse>>
        get() = districtsSource
    fun districts(request: DistrictRequest) {
        viewModelScope.launch {
            repository.getDistricts(request)
                .collect {
                    districtsSource.postValue(it)
                }
        }
    }

    private val villagesSource = MutableLiveData<Resource<VillageResponse>>()
    val villages: LiveData<Resource<VillageResponse>>
        get() = villagesSource
    fun villages(request: VillageRequest) {
        viewModelScope.launch {
            repository.villages(request)
                .collect {
                    villagesSource.postValue(it)
                }
        }
    }

    private val updateSource = MutableLiveData<Resource<ProfileUpdate>>()
    val profileUpdate: LiveData<Resource<ProfileUpdate>>
        get() = updateSource
    fun update(requst: UpdateProfileRequest, id: String) {
        // Runs on the IO dispatcher. postValue is needed here because setValue may only be called
        // on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateProfile(requst, id)
                .collect {
                    updateSource.postValue(it)
                }
        }
    }
}
