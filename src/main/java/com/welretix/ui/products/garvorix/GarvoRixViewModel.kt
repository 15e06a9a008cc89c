package com.welretix.ui.products.garvorix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProductRequest
import kotlinx.coroutines.launch

class GarvoRixViewModel internal constructor(
    private val repository: MainRepository
) : ViewModel() {
    /** The typed destination number as Pair(number, force), written by SwitchTextWatcher. */
    @JvmField
    val inputText: MutableLiveData<Any?> = MutableLiveData()

    val productState = MutableLiveData<Any?>()
    val mutableState = MutableLiveData<Any?>()
    /**
     * result is the same LiveData object as mutableState, so observers of either one see every
     * emission.
     */
    val result: MutableLiveData<Any?> = mutableState

    //  list product
    fun getProduct(
        productRequest: ProductRequest,
        productType: String
    ) {
        // viewModelScope runs on the main dispatcher, so setting value is allowed here. Collection
        // stops when the ViewModel is cleared.
        viewModelScope.launch {
            //  request to repository
            //  return the data
            repository.productList(productRequest, productType).collect {
                //  store into mutable state
                mutableState.value = it
            }
        }
    }
}
