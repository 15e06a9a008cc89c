/*
 * Holds the state behind the Rita screens: the typed number in inputText and the package list
 * fetched from MainRepository. ritaPackageList collects the repository's flow off the main thread
 * and republishes each Resource through packageList.
 */
package com.welretix.ui.products.rita

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.data.Resource
import com.welretix.model.request.IsimplePackageListRequest
import com.welretix.model.response.IsimplePackageListResponse
import com.welretix.model.response.RitaInquiry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RitaViewModel @Inject constructor(private val packageRepository: MainRepository) : ViewModel() {
    /** The typed destination number as Pair(number, force), written by SwitchTextWatcher. */
    @JvmField
    val inputText: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Kept private so only this class writes it; screens read it through packageList.
     */
    private val mutablePackageList = MutableLiveData<Resource<IsimplePackageListResponse>>()
    private val resultLiveData = MutableLiveData<Resource<RitaInquiry>>()
    val packageList: LiveData<Resource<IsimplePackageListResponse>> = mutablePackageList

    /**
     * Each call starts a new collection; earlier ones keep running until they finish or the
     * ViewModel is cleared.
     */
    fun ritaPackageList(request: IsimplePackageListRequest, accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            packageRepository.ritaPackageList(request, accessToken).collect {
                // postValue is used because this runs on an IO thread; if several values arrive
                // before the main thread picks one up, only the last is delivered.
                mutablePackageList.postValue(it)
            }
        }
    }
}
