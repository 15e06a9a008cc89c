/*
 * Sends a receipt edit or a selling-price update through the repository on the IO dispatcher and
 * posts every emission of the returned flow to its own LiveData. The two results therefore reach
 * observers separately, and the work stops when viewModelScope is cancelled.
 */
package com.welretix.ui.main.history.detail.print

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.print.PrintReceiptEditRequest
import com.welretix.model.request.print.UpdateSellingPriceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrintViewModel(
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Written with postValue because collection runs off the main thread; emissions posted faster
     * than the main thread delivers them collapse to the latest one.
     */
    private val mutablePrintResult = MutableLiveData<Any>()
    val printResult: LiveData<Any> get() = mutablePrintResult

    private val mutableSellingPriceResult = MutableLiveData<Any>()
    val sellingPriceResult: LiveData<Any> get() = mutableSellingPriceResult

    fun printReceiptEdit(body: PrintReceiptEditRequest, accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.printReceiptEdit(body, accessToken).collect { response ->
                mutablePrintResult.postValue(response)
            }
        }
    }

    fun updateSellingPrice(body: UpdateSellingPriceRequest, accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateSellingPrice(body, accessToken).collect { response ->
                mutableSellingPriceResult.postValue(response)
            }
        }
    }

}
