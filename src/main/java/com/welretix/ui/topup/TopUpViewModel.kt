/*
 * Starts top-up and bill requests through MainRepository and hands each resulting flow to a
 * TopUpStateCollector built with this view model and a per-request integer. Each request method
 * launches its own coroutine in viewModelScope on Dispatchers.IO, so the work is cancelled when
 * the view model is cleared and collection runs off the main thread. Every result slot is an
 * untyped MutableLiveData paired with a state property.
 */
package com.welretix.ui.topup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.topup.ui.TopUpStateCollector
import com.welretix.data.MainRepository
import com.welretix.model.request.TopUpBankRequest
import com.welretix.model.request.TopUpEWalletRequest
import com.welretix.model.request.TopUpQrisRequest
import com.welretix.model.request.TopUpVirtualAccountRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopUpViewModel(private val repository: MainRepository) : ViewModel() {

    @JvmField val topUpVAMutable = MutableLiveData<Any>()
    val topUpVAState = topUpVAMutable
    /**
     * Each call launches a fresh coroutine; a call made while an earlier one is still collecting
     * is not deduplicated, and both run side by side.
     */
    fun topUpVARequest(request: TopUpVirtualAccountRequest, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.topUpVirtualAccount(request, tokenId).collect(
                TopUpStateCollector(
                    this@TopUpViewModel,
                    5
                )
            )
        }
    }

    @JvmField val topUpBankMutable = MutableLiveData<Any>()
    val topUpBankState = topUpBankMutable
    fun topUpBankRequest(request: TopUpBankRequest, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.topUpBank(request, tokenId)
                .collect(TopUpStateCollector(this@TopUpViewModel, 2))
        }
    }

    @JvmField val billQrisMutable = MutableLiveData<Any>()
    val billQrisState = billQrisMutable
    /**
     * Goes through repository.billNicePay just as billNicePay below does; the two differ only in
     * the integer given to the collector, 1 here and 0 there.
     */
    fun billQris(request: TopUpVirtualAccountRequest, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.billNicePay(request, tokenId)
                .collect(TopUpStateCollector(this@TopUpViewModel, 1))
        }
    }

    @JvmField val billNicePayMutable = MutableLiveData<Any>()
    val billNicePayState = billNicePayMutable
    fun billNicePay(billNicePayRequest: TopUpVirtualAccountRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.billNicePay(billNicePayRequest, token)
                .collect(TopUpStateCollector(this@TopUpViewModel, 0))
        }
    }

    @JvmField val topUpQrisMutable = MutableLiveData<Any>()
    val topUpQrisState = topUpQrisMutable
    fun topUpQris(request: TopUpQrisRequest, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.topUpQris(request, tokenId).collect(
                TopUpStateCollector(
                    this@TopUpViewModel,
                    4
                )
            )
        }
    }

    @JvmField val topUpEWalletMutable = MutableLiveData<Any>()
    val topUpEWalletState = topUpEWalletMutable
    /**
     * Passes 3 to the collector; across the six request methods the integers 0 through 5 each
     * appear exactly once.
     */
    fun topUpEWalletRequest(request: TopUpEWalletRequest, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.topUpEWallet(request, tokenId).collect(
                TopUpStateCollector(
                    this@TopUpViewModel,
                    3
                )
            )
        }
    }
}
