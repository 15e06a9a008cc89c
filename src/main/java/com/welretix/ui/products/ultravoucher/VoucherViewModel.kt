package com.welretix.ui.products.ultravoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ServerIdGameRequest
import app.voucher.ui.ViewModelStateEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every fetch runs on Dispatchers.IO inside viewModelScope, so it is cancelled when this ViewModel
 * is cleared.
 */
class VoucherViewModel(private val repository: MainRepository) : ViewModel() {
    @JvmField
    val mutableServerList: MutableLiveData<Any?> = MutableLiveData()
    val serverList: LiveData<Any?> = mutableServerList

    private val mutableProducts: MutableLiveData<Any?> = MutableLiveData()
    val products: LiveData<Any?> = mutableProducts

    /** The same product stream under the names the screens and ViewModelStateEmitter use. */
    @JvmField
    val mutableProductList: MutableLiveData<Any?> = mutableProducts
    val productList: LiveData<Any?> = mutableProducts

    private val mutableCategories: MutableLiveData<Any?> = MutableLiveData()
    val categories: LiveData<Any?> = mutableCategories

    /** The same category stream under the names the screens and ViewModelStateEmitter use. */
    @JvmField
    val mutableVoucherCategories: MutableLiveData<Any?> = mutableCategories
    val voucherCategories: LiveData<Any?> = mutableCategories

    /**
     * All three fetches report failures into this one errors stream.
     */
    private val mutableErrors: MutableLiveData<Any?> = MutableLiveData()
    val errors: LiveData<Any?> = mutableErrors
    /** mutableErrors for the scanner result callback (CallbackDispatcher 18), which sets the scanned text. */
    val scanResultTarget: MutableLiveData<Any?>
        get() = mutableErrors

    fun fetchGameServerList(request: ServerIdGameRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.serverGameList(
                request,
                token
            ).collect(ViewModelStateEmitter(this@VoucherViewModel, 1))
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
                .collect(ViewModelStateEmitter(this@VoucherViewModel, 2))
        }
    }

    fun fetchProductList(request: ProductRequest, authToken: String) = productList(request, authToken)

    /** The same fetch under the argument names the perdana screens pass (a null token is sent empty). */
    @JvmName("fetchProductListFor")
    fun fetchProductList(productReqPostModel: ProductRequest, accessToken: String?) =
        productList(productReqPostModel, accessToken.orEmpty())

    /** The same fetch under the argument name the e-wallet screens pass the token with. */
    @JvmName("fetchProductListWithToken")
    fun fetchProductList(request: ProductRequest?, token: String?) =
        productList(request!!, token.orEmpty())

    fun fetchVoucherCategories(request: ProductRequest, authToken: String?) = voucherCategories(request, authToken)

    /**
     * This calls the same repository method as productList. The results go to categories instead,
     * and the token may be null here.
     */
    fun voucherCategories(request: ProductRequest, token: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request = request, token = token.orEmpty())
                .collect {
                    ViewModelStateEmitter(this@VoucherViewModel, 0).emit(it)
                }
        }
    }

    /**
     * The products of the #VOUCHER categories answer (the ultra voucher screen's providers) and of
     * the product list (its vouchers), as lists: a result sets them once it has arrived (loading
     * passes nothing); a failed or empty answer gives an empty list.
     */
    val voucherProviders: LiveData<ArrayList<com.welretix.model.response.ProductsResponse>?> =
        androidx.lifecycle.MediatorLiveData<ArrayList<com.welretix.model.response.ProductsResponse>?>().apply {
            addSource(categories) { result -> productsOf(result)?.let { value = ArrayList(it) } }
        }

    val vouchers: LiveData<List<com.welretix.model.response.ProductsResponse>?> =
        androidx.lifecycle.MediatorLiveData<List<com.welretix.model.response.ProductsResponse>?>().apply {
            addSource(productList) { result -> productsOf(result)?.let { value = it } }
        }

    private fun productsOf(result: Any?): List<com.welretix.model.response.ProductsResponse>? {
        val response = result as? app.response.ResponseValue ?: return null
        if (response.status == com.welretix.utils.Status.LOADING) return null
        return (response.data as? com.welretix.model.response.ProductResultResponse)?.data.orEmpty()
    }
}
