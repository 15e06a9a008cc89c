/*
 * Forwards the app's main-screen requests to MainRepository and publishes what comes back. Most
 * request methods launch a coroutine on Dispatchers.IO in viewModelScope, collect the repository's
 * flow and post every emitted Resource to a LiveData. Each LiveData has a private backing field
 * and a public field that holds the same instance. getBanners also feeds the uiState StateFlow,
 * getSellingPrice remembers its request so getSellingSeries can send it again, and postResult
 * writes straight into three of the LiveData holders on the calling thread.
 */
package com.welretix.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.adapter.Resource
import com.welretix.data.MainRepository
import com.welretix.model.request.ChangeReferralRequest
import com.welretix.model.request.CheckTransactionRequest
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TrxHistoryRequest
import com.welretix.model.request.UpdatePhotoRequest
import com.welretix.model.request.print.GetSellingPriceRequest
import com.welretix.model.request.print.PrintReceiptEditRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The repository is the only data source; coroutines started in viewModelScope are cancelled when
 * the ViewModel is cleared, so collection stops with the screen's owner.
 */
class MainViewModel(private val repository: MainRepository) : ViewModel() {
    private val categoryProductsLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    /**
     * The public field is the same object as the backing one and is typed MutableLiveData, so any
     * holder of it can post values too.
     */
    val categoryProducts: MutableLiveData<Resource<Any>> = categoryProductsLive

    fun categoryProducts(request: ProfileRequest, token: String){
        // postValue is needed because collection runs on an IO thread; if Loading and then Success
        // are posted before the main thread runs, observers may only see Success.
        viewModelScope.launch(Dispatchers.IO) {
            repository.categoryProducts(request, token).collect { resource ->
                categoryProductsLive.postValue(resource)
            }
        }
    }

    /**
     * Starts as null, so collectors get null until the first banners emission; only getBanners
     * writes it.
     */
    private val uiStateFlow: MutableStateFlow<Resource<Any>?> = MutableStateFlow(null)
    @JvmField
    val uiState: StateFlow<Resource<Any>?> = uiStateFlow.asStateFlow()

    private val changeReferralLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val changeReferral: MutableLiveData<Resource<Any>> = changeReferralLive

    fun changeReferral(request: ChangeReferralRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeReferral(request, token).collect { resource ->
                changeReferralLive.postValue(resource.takeValue() as Resource<Any>?)
            }
        }
    }

    private val checkHistoryLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val checkHistory: MutableLiveData<Resource<Any>> = checkHistoryLive

    fun checkHistory(request: CheckTransactionRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkTransaction(request, token).collect { resource ->
                checkHistoryLive.postValue(resource)
            }
        }
    }

    private val currentAppVersionLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val currentAppVersion: MutableLiveData<Resource<Any>> = currentAppVersionLive

    /**
     * Unlike most request methods here, this one returns the launched Job, so a caller can cancel
     * or join it.
     */
    fun currentAppVersion(request: ProfileRequest) = viewModelScope.launch(Dispatchers.IO) {
        repository.checkAppVersion(request).collect { resource ->
            currentAppVersionLive.postValue(resource)
        }
    }

    private val bannersLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val banners: MutableLiveData<Resource<Any>> = bannersLive

    fun getBanners(request: ProfileRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBanners(request, token).collect { resource ->
                bannersLive.postValue(resource)
                // The banner screens (home, all banners) collect the list as uiState.
                uiStateFlow.value = resource
            }
        }
    }

    private val topUpHistoryLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val topUpHistory: MutableLiveData<Resource<Any>> = topUpHistoryLive

    fun getHistoryTopUp(request: TrxHistoryRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.historyTopUp(request, token).collect { resource ->
                topUpHistoryLive.postValue(resource)
            }
        }
    }

    /**
     * Typed Any rather than Resource because postResult writes Boolean false here, while
     * getHistoryTrx posts repository resources.
     */
    private val trxHistoryLive: MutableLiveData<Any> = MutableLiveData()
    val trxHistory: MutableLiveData<Any> = trxHistoryLive

    fun getHistoryTrx(request: TrxHistoryRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.allTransactionByUser(request, token).collect { resource ->
                trxHistoryLive.postValue(resource)
            }
        }
    }

    private val profileLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val profile: MutableLiveData<Resource<Any>> = profileLive

    /**
     * Returns the Job like currentAppVersion, and posts every profile emission to profile.
     */
    fun getProfile(request: ProfileRequest, token: String) = viewModelScope.launch(Dispatchers.IO) {
        repository.profile(request, token).collect { resource ->
            profileLive.postValue(resource)
        }
    }

    private val sellingPriceLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val sellingPrice: MutableLiveData<Resource<Any>> = sellingPriceLive

    /** The last selling-price request, sent again by getSellingSeries. */
    private var lastSellingPriceRequest: GetSellingPriceRequest? = null

    /** Requests the last selling price again (nothing when none was requested yet). */
    fun getSellingSeries(token: String) {
        // Re-sends the exact request object stored by the latest getSellingPrice call; before any
        // such call this does nothing.
        lastSellingPriceRequest?.let { getSellingPrice(it, token) }
    }

    /** getHistoryTopUp under the name the top-up history tab calls. */
    fun fetchTopUpHistory(request: TrxHistoryRequest, token: String) = getHistoryTopUp(request, token)

    fun getSellingPrice(request: GetSellingPriceRequest, token: String){
        // Stored before launching, so a repeat through getSellingSeries happens even if this
        // call's flow ends in an error.
        lastSellingPriceRequest = request
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSellingPrice(request, token).collect { resource ->
                sellingPriceLive.postValue(resource)
            }
        }
    }

    private val logoutLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val logout: MutableLiveData<Resource<Any>> = logoutLive

    /**
     * Each call starts its own coroutine and none is cancelled, so two logout calls both post into
     * logout.
     */
    fun logout(request: ProfileRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.logout(request, token).collect { resource ->
                logoutLive.postValue(resource.takeValue() as Resource<Any>?)
            }
        }
    }

    /** logout for the caller that holds the msisdn itself: the request carries it. */
    fun logout(msisdn: String, token: String) = logout(ProfileRequest(msisdn), token)

    private val uploadImageLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val uploadImage: MutableLiveData<Resource<Any>> = uploadImageLive

    fun reqUploadImage(request: UpdatePhotoRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadImage(request, token).collect { resource ->
                uploadImageLive.postValue(resource.takeValue() as Resource<Any>?)
            }
        }
    }

    /** reqUploadImage under the name the profile photo picker calls. */
    fun uploadImage(request: UpdatePhotoRequest, token: String) = reqUploadImage(request, token)

    /** searchProduct under the name the search field's watcher calls. */
    fun searchProducts(request: ProductRequest, token: String) = searchProduct(request, token)

    /**
     * Declared below searchProducts, which calls the searchProduct function, not this field.
     */
    private val searchProductLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val searchProduct: MutableLiveData<Resource<Any>> = searchProductLive

    /**
     * Earlier searches are not cancelled, so emissions from several calls can reach searchProduct
     * in any order, and a slow older reply may arrive after a newer one.
     */
    fun searchProduct(request: ProductRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, token).collect { resource ->
                searchProductLive.postValue(resource)
            }
        }
    }

    private val receiptEditLive: MutableLiveData<Resource<Any>> = MutableLiveData()
    val receiptEdit: MutableLiveData<Resource<Any>> = receiptEditLive

    /**
     * The receipt-edit reply that follows a selling-price request, under the name the print
     * dialog observes it by (a failed price still ends here, as the edit is sent either way).
     */
    @JvmField
    val sellingPriceError: MutableLiveData<Resource<Any>> = receiptEditLive

    /**
     * Emissions reach observers of both receiptEdit and sellingPriceError, since the two names
     * point to one LiveData.
     */
    fun printReceiptEdit(request: PrintReceiptEditRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.printReceiptEdit(request, token).collect { resource ->
                receiptEditLive.postValue(resource)
            }
        }
    }


    /**
     * The date range the history screen shows as its title and its top-up page loads (postResult
     * sets it; the list results never go here).
     */
    val dateRange: MutableLiveData<Resource<Any>> = MutableLiveData()

    /**
     * Uses value instead of postValue, so it must run on the main thread, where LiveData's setter
     * would otherwise throw; observers see each change at once, in the order written.
     */
    fun postResult(product: Resource<Any>) {
        // Observers of trxHistory get the Boolean false here, not a Resource, and must check the
        // type before casting.
        trxHistoryLive.value = false
        topUpHistoryLive.value = product
        // The same Resource goes to both topUpHistory and dateRange, so a single call updates the
        // top-up list observers and the date-range observers together.
        dateRange.value = product
    }

}
