/*
 * Runs customer and credit requests against MainRepository and exposes each outcome as LiveData
 * for the screens. Every operation launches a coroutine on Dispatchers.IO inside viewModelScope
 * and collects the repository's flow. Each emitted value is posted into that operation's own
 * private MutableLiveData, published as a read-only LiveData. Values are typed Any, so observers
 * decide how to read them. Collection is cancelled when the ViewModel is cleared.
 */
package com.welretix.ui.main.dashboard.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.customer.CustomerAddRequest
import com.welretix.model.request.customer.CustomerDeleteRequest
import com.welretix.model.request.customer.CustomerListCreditRequest
import com.welretix.model.request.customer.CustomerPayCreditRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /**
     * Each pair keeps writing private to this class while observers get only the read-only
     * LiveData.
     */
    private val mutableAddCustomerResult = MutableLiveData<Any>()
    val addCustomerResult: LiveData<Any> = mutableAddCustomerResult

    private val mutableDeleteCustomerResult = MutableLiveData<Any>()
    val deleteCustomerResult: LiveData<Any> = mutableDeleteCustomerResult

    private val mutablePaymentCreditResult = MutableLiveData<Any>()
    val paymentCreditResult: LiveData<Any> = mutablePaymentCreditResult

    private val mutableListCustomerResult = MutableLiveData<Any>()
    val listCustomerResult: LiveData<Any> = mutableListCustomerResult

    private val mutableCreditListResult = MutableLiveData<Any>()
    val creditListResult: LiveData<Any> = mutableCreditListResult

    fun creditList(request: CustomerListCreditRequest, savedToken: String) {
        // postValue is needed because collection runs off the main thread; if several values are
        // posted before the main thread handles them, observers receive only the latest.
        viewModelScope.launch(Dispatchers.IO) {
            repository.creditList(request, savedToken).collect {
                mutableCreditListResult.postValue(it)
            }
        }
    }

    /** creditList under the name the credit list screen's search button calls. */
    fun fetchCreditList(request: CustomerListCreditRequest, savedToken: String) =
        creditList(request, savedToken)

    fun listCustomer(request: ProfileRequest, savedToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.listCustomer(request, savedToken).collect {
                mutableListCustomerResult.postValue(it)
            }
        }
    }

    fun addCustomer(request: CustomerAddRequest, savedToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addCustomer(request, savedToken).collect {
                mutableAddCustomerResult.postValue(it)
            }
        }
    }

    fun deleteCustomer(request: CustomerDeleteRequest, savedToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCustomer(request, savedToken).collect {
                mutableDeleteCustomerResult.postValue(it)
            }
        }
    }

    /**
     * Each call starts a new coroutine, so repeated calls run concurrently and their results land
     * in the same paymentCreditResult in whatever order they complete.
     */
    fun paymentCredit(request: CustomerPayCreditRequest, savedToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.payCredit(request, savedToken).collect {
                mutablePaymentCreditResult.postValue(it)
            }
        }
    }
}
