/*
 * Holds the results of two repository checks as LiveData that CommissionActivity observes. Each
 * check call launches a coroutine in viewModelScope that collects the repository flow with a
 * RebateResultObserver. That observer is handed this view model and code 0 for rebate or 1 for
 * remaining rebate. The mutable backing fields are public, so code outside the class can set them.
 */
package com.welretix.ui.main.profile.keagenan.commission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.downline.CheckRebateRequest
import kotlinx.coroutines.launch
import observer.RebateResultObserver

class CommissionViewModel(val repository: MainRepository): ViewModel() {

    val _rebate = MutableLiveData<Any>()
    val rebate: LiveData<Any> = _rebate

    val _remainingRebate = MutableLiveData<Any>()
    val remainingRebate: LiveData<Any> = _remainingRebate

    /**
     * Every call starts a separate collection, so repeated calls run side by side until the scope
     * is cleared.
     */
    fun checkRebate(request: CheckRebateRequest, msisdn: String) {
        viewModelScope.launch {
            repository.checkRebate(request, msisdn).collect(RebateResultObserver(this@CommissionViewModel, 0))
        }
    }

    fun checkRemainingRebate(request: ProfileRequest, msisdn: String) {
        viewModelScope.launch {
            repository.checkRemainingRebate(request, msisdn).collect(RebateResultObserver(this@CommissionViewModel, 1))
        }
    }
}
