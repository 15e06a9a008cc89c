/*
 * Runs the repository's downline list and top-up flows on the IO dispatcher and posts every
 * emitted Result to a LiveData, one per request kind. The two streams are independent: each call
 * launches its own coroutine, and all of them are cancelled when the view model is cleared.
 * Because postValue is used from a background thread, several values posted before the main thread
 * runs collapse to the last one.
 */
package com.welretix.ui.main.profile.keagenan.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.downline.DownlineListRequest
import com.welretix.model.request.downline.DownlineTopUpRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and supplies the repository through the injected constructor.
 */
@HiltViewModel
class TransferDownlineViewModel @Inject constructor(
    private val repository: MainRepository
): ViewModel() {
    private val _downlineList = MutableLiveData<Result<DownlineListResponse?>>()
    val downlineList : MutableLiveData<Result<DownlineListResponse?>> =
        _downlineList

    private val _transferResult = MutableLiveData<Result<DownlineTopUpResponse>>()
    val transferResult : MutableLiveData<Result<DownlineTopUpResponse>> =
        _transferResult

    /** The two results under the names their flow collector (TransferDownlineCollector) posts to. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val mutableDownlineList = _downlineList as MutableLiveData<Any?>
    /**
     * Same instance as _transferResult, typed as Any?, so values set through it reach observers of
     * transferResult.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val mutableTransferResult = _transferResult as MutableLiveData<Any?>

    /**
     * Calling again does not cancel an earlier collection; both keep posting to the same LiveData.
     */
    fun getDownlineList(body : DownlineListRequest, accessToken : String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDownlineList(body, accessToken).collect {
                _downlineList.postValue(it)
            }
        }
    }

    fun transferDownline(body: DownlineTopUpRequest, accessToken : String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.topUpDownline(body, accessToken).collect {
                _transferResult.postValue(it)
            }
        }
    }
}
