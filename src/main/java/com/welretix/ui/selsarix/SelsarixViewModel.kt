/*
 * Fetches a profile balance, a product list and a transaction result from the repository and
 * exposes each as LiveData. Each request method launches a coroutine on the IO dispatcher in
 * viewModelScope, collects the repository flow and posts every emission to a private
 * MutableLiveData behind a read-only getter. Request and token arguments must be non-null, since
 * the !! casts throw inside the coroutine.
 */
package com.welretix.ui.selsarix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.SingleUseValue
import com.welretix.data.MainRepository
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TransactionRequest
import com.welretix.model.response.ProductSelsarixResponse
import com.welretix.model.response.ProfileSelsarixResponse
import com.welretix.model.response.TransactionResponse
import com.welretix.utils.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SelsarixViewModel @Inject constructor(private val repository: MainRepository): ViewModel() {

    private val _balance = MutableLiveData<State<ProfileSelsarixResponse>>()
    val balance: LiveData<State<ProfileSelsarixResponse>> get() = _balance
    /**
     * Returns the Job so a caller can cancel or join the check, while the other request methods
     * return nothing.
     */
    fun checkBalance(xProfileRequest: ProfileRequest?, xToken: String?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because collection runs off the main thread, and values posted
            // faster than the main thread dispatches them collapse to the latest one.
            repository.balanceCheck(xProfileRequest!!, xToken!!).collect { data -> _balance.postValue(data) }
        }

    private val _products = MutableLiveData<State<List<ProductSelsarixResponse>>>()
    val products: LiveData<State<List<ProductSelsarixResponse>>> get() = _products
    fun selsarixProducts(xProductRequest: ProductRequest?, token: String) {
        // Earlier calls are not cancelled, so repeated calls collect in parallel and may post
        // their results out of order.
        viewModelScope.launch(Dispatchers.IO) { repository.productList(xProductRequest!!, token).collect { data -> _products.postValue(data) } }
    }

    private val _transaction = MutableLiveData<SingleUseValue>()
    val transaction: LiveData<SingleUseValue> get() = _transaction
    /** The checkout's name for [reqTransaction]. */
    fun postTransaction(xProductRequest: TransactionRequest?, xToken: String?) = reqTransaction(xProductRequest, xToken)

    fun reqTransaction(xProductRequest: TransactionRequest?, xToken: String?) {
        viewModelScope.launch(Dispatchers.IO) { repository.reqTransaction(xProductRequest!!, xToken!!).collect { data -> _transaction.postValue(data) } }
    }
}
