/*
 * Runs the scan-payment call and exposes what it emits. downlineScanQr launches a coroutine on the
 * IO dispatcher in viewModelScope, collects what the repository returns and publishes each item on
 * result. Because result is typed Any, observers must check what kind of value arrived.
 */
package com.welretix.ui.main.profile.keagenan.scanqr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.downline.DownlineScanQrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ScanQrDownlineViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {
    private val _result = MutableLiveData<Any>()
    val result: LiveData<Any> = _result

    fun downlineScanQr(request: DownlineScanQrRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.downlineScanQr(request, token).collect {
                // postValue is needed because collection runs off the main thread. Values posted
                // in quick succession can coalesce, so an observer may see only the last one.
                _result.postValue(it)
            }
        }
    }
}
