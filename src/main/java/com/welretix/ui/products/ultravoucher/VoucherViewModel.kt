package com.welretix.ui.products.ultravoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ServerIdGameRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every fetch runs on Dispatchers.IO inside viewModelScope, so it is cancelled when this ViewModel
 * is cleared.
 */
class VoucherViewModel(private val repository: MainRepository) : ViewModel() {
    private val mutableServerList: MutableLiveData<Any?> = MutableLiveData()
    val serverList: LiveData<Any?> = mutableServerList

    private val mutableProducts: MutableLiveData<Any?> = MutableLiveData()
    val products: LiveData<Any?> = mutableProducts

    private val mutableCategories: MutableLiveData<Any?> = MutableLiveData()
    val categories: LiveData<Any?> = mutableCategories

    /**
     * All three fetches report failures into this one errors stream.
     */
    private val mutableErrors: MutableLiveData<Any?> = MutableLiveData()
    val errors: LiveData<Any?> = mutableErrors

    fun fetchGameServerList(request: ServerIdGameRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.serverGameList(
                request,
                token
            ).collect { emitter -> emitter.set(inputs = mutableServerList, errors = mutableErrors) }
        }
    }

    fun productList(
        request: ProductRequest,
        token: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(
                request,
                token
            )
                .collect { emitter -> emitter.set(inputs = mutableProducts, errors = mutableErrors) }
        }
    }

    /**
     * This calls the same repository method as productList. The results go to categories instead,
     * and the token may be null here.
     */
    fun voucherCategories(request: ProductRequest, token: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request = request, token = token)
                .collect {
                    it.set(inputs = mutableCategories, errors = mutableErrors)
                }
        }
    }
}
