package com.welretix.ui.main.history.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.OrderCheckOnlineStoreRequest
import com.welretix.model.request.print.GetSellingPriceRequest
import com.welretix.model.request.print.PrintReceiptEditRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each repository call feeds its own LiveData, and observers get the repository's states
 * unchanged.
 */
class HistoryDetailViewModel(private val repository: MainRepository) : ViewModel() {

    // MutableLiveData to hold the result for checking order (using HistoryDetailEvents)
    private val _checkingOnlineStoreMutableLiveData = MutableLiveData<HistoryDetailEvents<OrderCheckOnlineStoreResponse>>()
    /**
     * Exposed as LiveData so that only this ViewModel can post values.
     */
    val checkingOnlineStore: LiveData<HistoryDetailEvents<OrderCheckOnlineStoreResponse>> get() = _checkingOnlineStoreMutableLiveData

    /** checkingOnlineStore's result under the name the order detail screen observes. */
    val checkingOnlineStoreResult: LiveData<HistoryDetailEvents<OrderCheckOnlineStoreResponse>> get() = _checkingOnlineStoreMutableLiveData

    // MutableLiveData to hold the result for selling price (using HistoryDetailEvents)
    private val _sellingPriceMutableLiveData = MutableLiveData<HistoryDetailEvents<SellingPriceResponse>>()
    val sellingPrice: LiveData<HistoryDetailEvents<SellingPriceResponse>> get() = _sellingPriceMutableLiveData

    // MutableLiveData to hold the result for online store ordering (using HistoryDetailEvents)
    private val _onlineStoreOrderMutableLiveData = MutableLiveData<HistoryDetailEvents<OnlineStoreOrderResponse>>()
    val onlineStoreOrder: LiveData<HistoryDetailEvents<OnlineStoreOrderResponse>> get() = _onlineStoreOrderMutableLiveData

    // MutableLiveData to hold the result for tracking online store order (using HistoryDetailEvents)
    private val _trackingOnlineStoreMutableLiveData = MutableLiveData<HistoryDetailEvents<TrackingOnlineStoreResponse>>()
    val trackingOnlineStore: LiveData<HistoryDetailEvents<TrackingOnlineStoreResponse>> get() = _trackingOnlineStoreMutableLiveData

    // MutableLiveData to hold the result for editing print receipt (using HistoryDetailEvents)
    private val _printReceiptEditMutableLiveData = MutableLiveData<HistoryDetailEvents<PrintReceiptEditResponse>>()
    val printReceiptEdit: LiveData<HistoryDetailEvents<PrintReceiptEditResponse>> get() = _printReceiptEditMutableLiveData


    //function to check the order at the online store
    fun checkingOnlineStore(orderCheckOnlineStoreRequest: OrderCheckOnlineStoreRequest, logId:String){
        // Each call starts a new coroutine without cancelling earlier ones. Two calls in a row
        // both post into the same LiveData, in whatever order they finish. All of them are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO){
            // postValue is needed because this collector runs on an IO thread, where setValue
            // would throw. Values posted before the main thread picks them up are merged, so from
            // a quick burst (a loading state followed at once by success) observers may see only
            // the last one.
            repository.checkOrderOnlineStore(orderCheckOnlineStoreRequest, logId).collect{ processedState ->
                // No mapping needed here, state flows directly
                _checkingOnlineStoreMutableLiveData.postValue(processedState)
            }
        }
    }

    /** checkingOnlineStore under the name the online-store detail observer reloads the order by. */
    fun checkOnlineStoreOrder(orderCheckOnlineStoreRequest: OrderCheckOnlineStoreRequest, logId: String) =
        checkingOnlineStore(orderCheckOnlineStoreRequest, logId)

    fun onlineStoreOrderReceived(orderCheckOnlineStoreRequest: OrderCheckOnlineStoreRequest, logId:String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.orderReceivedOnlineStore(orderCheckOnlineStoreRequest, logId).collect{ processedState ->
                // No mapping needed here, state flows directly
                _onlineStoreOrderMutableLiveData.postValue(processedState)
            }
        }
    }

    fun trackingOnlineStore(orderCheckOnlineStoreRequest: OrderCheckOnlineStoreRequest, logId:String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.orderTrackOnlineStore(orderCheckOnlineStoreRequest, logId).collect{ processedState ->
                // No mapping needed here, state flows directly
                _trackingOnlineStoreMutableLiveData.postValue(processedState)
            }
        }
    }

    fun getSellingPrice(rq: GetSellingPriceRequest, logId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSellingPrice(rq,logId).collect {
                _sellingPriceMutableLiveData.postValue(it)
            }
        }
    }

    fun printReceiptEdit(request: PrintReceiptEditRequest, logId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.printReceiptEdit(request, logId).collect { event ->
                _printReceiptEditMutableLiveData.postValue(event)
            }
        }
    }

}
