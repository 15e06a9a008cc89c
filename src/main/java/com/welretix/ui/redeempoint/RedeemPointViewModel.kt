/*
 * Runs point-redemption calculation and redemption requests through the repository and publishes
 * each emitted result to its own LiveData for the screen to observe. Both methods collect on the
 * IO dispatcher inside viewModelScope, so collection stops when the ViewModel is cleared.
 */
package com.welretix.ui.redeempoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.PointRedeemRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RedeemPointViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    private val mutableCalcResult = MutableLiveData<RedeemPoint>()
    val calcResult: LiveData<RedeemPoint> = mutableCalcResult

    private val mutableRedeemResult = MutableLiveData<RedeemPointResponse>()
    val redeemResult: LiveData<RedeemPointResponse> = mutableRedeemResult

    fun pointOpenCalc(payload: PointRedeemRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; if several values arrive
            // quickly, observers may receive only the latest one.
            repository.openPointCalc(payload, token).collect { mutableCalcResult.postValue(it) }
        }
    }

    fun pointOpenRedeem(payload: PointRedeemRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.openPointRedeem(payload, token).collect { mutableRedeemResult.postValue(it) }
        }
    }

}
