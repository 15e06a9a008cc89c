package com.welretix.ui.products.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.transfer.TransferPromoEmitter

/**
 * State is untyped; TransferPromoEmitter writes the values.
 */
class TransferPromoViewModel(private val repository: MainRepository) : ViewModel() {
    private val _balance = MutableLiveData<Any>()
    val balance: LiveData<Any> = _balance
    private val _promo = MutableLiveData<Any>()
    val promo: LiveData<Any> = _promo
    private val _status = MutableLiveData<Any>()
    val status: LiveData<Any> = _status

    // TransferPromoEmitter posts a balance check's answer (type 0) to responseState and a promo
    // list's (type 1) to resultState: the screen shows the list it observes as balance (its
    // observer 7 fills the list), the check sheet the balance as purchaseResult.
    @JvmField val responseState = _status
    @JvmField val resultState = _balance
    // The scanner result callback (CallbackDispatcher 20) sets the scanned text here.
    @JvmField val mutablePromo = _promo

    /** The balance check's answer (responseState) under the name the account-check sheet observes. */
    val purchaseResult: LiveData<Any> get() = status

    fun fetchProductPromo(productRequest: ProductRequest, uuid: String) {
        // Runs on the main dispatcher and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.productList(productRequest, uuid)
                .collect(TransferPromoEmitter(this@TransferPromoViewModel, 1))
        }
    }

    fun checkBalance(profileRequest: ProfileRequest, bankCode: String) {
        // Collected on Dispatchers.IO, so the emitter runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.balanceCheck(profileRequest, bankCode)
                .collect(TransferPromoEmitter(this@TransferPromoViewModel, 0))
        }
    }
}
