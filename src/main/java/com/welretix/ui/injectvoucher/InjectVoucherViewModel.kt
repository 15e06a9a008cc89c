/*
 * Holds three result streams (product list, profile balance and bulk transaction), each fed by a
 * repository flow that is collected on the IO dispatcher, pushed into a private MutableLiveData
 * with postValue and exposed to screens as read-only LiveData. Each request method launches its
 * own coroutine in viewModelScope, so collection stops when the ViewModel is cleared, and calling
 * the same method twice leaves two collectors writing to the same stream. The untyped poster
 * handles wrap the same three backing objects, so values posted through them and values from the
 * request methods land in one stream.
 */
package com.welretix.ui.injectvoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lifecycle.LiveDataPoster
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.data.ResultState
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TransactionBulkRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.model.response.ProfileResponse
import com.welretix.model.response.TransactionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InjectVoucherViewModel(private val repository: MainRepository) : ViewModel() {
    // Created but never read or updated
    private val _isLoading = MutableLiveData<Boolean>()

    private val _vouchers = MutableLiveData<ResultState<ProductsResponse>?>()
    val vouchers: LiveData<ResultState<ProductsResponse>?> = _vouchers

    private val _balance = MutableLiveData<ResultState<ProfileResponse>?>()
    val balance: LiveData<ResultState<ProfileResponse>?> = _balance

    private val _transactionResult = MutableLiveData<ResultState<TransactionResponse>>()
    val transactionResult: LiveData<ResultState<TransactionResponse>> = _transactionResult

    // The three streams under the names the flow collector (app.spinner.VoucherInjectListener)
    // posts to. It posts whatever the flow emits, so the handles are untyped.
    @Suppress("UNCHECKED_CAST")
    @JvmField val mutableVouchers = LiveDataPoster(_vouchers as MutableLiveData<Any?>)
    @Suppress("UNCHECKED_CAST")
    @JvmField val mutableBalance = LiveDataPoster(_balance as MutableLiveData<Any?>)
    @Suppress("UNCHECKED_CAST")
    @JvmField val mutableTransactionResult = LiveDataPoster(_transactionResult as MutableLiveData<Any?>)


    fun getListVoucher(request: ProductRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, token).collect {
                // postValue is used because collection runs off the main thread; if several
                // emissions arrive before the main thread runs, LiveData delivers only the latest,
                // so a short-lived state can be skipped.
                _vouchers.postValue(it)
            }
        }
    }

    /** The product list under the names the inject list screen uses (getListVoucher, vouchers). */
    fun getVoucherList(request: ProductRequest, token: String) = getListVoucher(request, token)

    /**
     * Alias for vouchers: both return the same LiveData object, so observers of either see the
     * same emissions.
     */
    val voucherList: LiveData<ResultState<ProductsResponse>?>
        get() = vouchers

    fun checkBalance(request: ProfileRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.balanceCheck(request, token).collect {
                _balance.postValue(it)
            }
        }
    }

    fun transactionBulk(request: TransactionBulkRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.transactionBulk(request, token).collect {
                _transactionResult.postValue(it)
            }
        }
    }
}
