package com.welretix.ui.main.online_store.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.MainResponse
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the payment summary of an online-store order (PaymentSummaryActivity, opened by
 * CheckoutObserver and CheckoutDirectlyObserver with the order): the agent's balance, shown above
 * the pay button, which is enabled only once the balance check succeeded (ObserverDispatcher's
 * kind 0 reads it as a MainResponse carrying a ProfileResponse).
 */
class PaymentSummaryViewModel(private val repository: MainRepository) : ViewModel() {

    private val _checkBalance = MutableLiveData<MainResponse>()
    val checkBalance: LiveData<MainResponse>
        get() = _checkBalance

    fun checkBalance(profileRequest: ProfileRequest, token: String) {
        // The profile (users/profile) carries the balance. Collected on Dispatchers.IO, so results
        // go out with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            repository.profile(profileRequest, token).collect { _checkBalance.postValue(it) }
        }
    }
}
