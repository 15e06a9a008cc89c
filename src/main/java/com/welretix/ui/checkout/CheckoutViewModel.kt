package com.welretix.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TransactionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request method starts a new collection in viewModelScope, which is cancelled when the
 * ViewModel is cleared. Repeated calls are not merged, so overlapping collections post into the
 * same LiveData and their emissions may interleave.
 */
class CheckoutViewModel(val repository: MainRepository) : ViewModel() {

    /**
     * Each result type has a private mutable holder exposed only as read-only LiveData, so only
     * this class sets values.
     */
    private val _checkBalance = MutableLiveData<Event<Resource<CheckBalanceResponse>>>()
    val checkBalance: LiveData<Event<Resource<CheckBalanceResponse>>>
        get() = _checkBalance

    private val _customers = MutableLiveData<Event<Resource<CustomerResponse>>>()
    val customers: LiveData<Event<Resource<CustomerResponse>>>
        get() = _customers

    private val _bankList = MutableLiveData<Event<Resource<BankListResponse>>>()
    val bankList: LiveData<Event<Resource<BankListResponse>>>
        get() = _bankList

    private val _bankTransaction = MutableLiveData<Event<Resource<BankTransactionResponse>>>()
    val bankTransaction: LiveData<Event<Resource<BankTransactionResponse>>>
        get() = _bankTransaction

    private val _transaction = MutableLiveData<Event<Resource<TransactionResponse>>>()
    val transaction: LiveData<Event<Resource<TransactionResponse>>>
        get() = _transaction

    private val _postPaidTransaction = MutableLiveData<Event<Resource<PostpaidTransactionResponse>>>()
    val postPaidTransaction: LiveData<Event<Resource<PostpaidTransactionResponse>>>
        get() = _postPaidTransaction

    private val _prePaidTransaction = MutableLiveData<Event<Resource<PrepaidTransactionResponse>>>()
    val prePaidTransaction: LiveData<Event<Resource<PrepaidTransactionResponse>>>
        get() = _prePaidTransaction

    /**
     * Returns the launched Job so a caller can cancel or join it. reqBankTransaction does the
     * same, while the other request methods return Unit.
     */
    fun checkBalance(profileRequest: ProfileRequest?, token: String) = viewModelScope.launch(
        Dispatchers.Default) {
        repository.balanceCheck(profileRequest, token).collect {
            // postValue is needed because collection runs on Dispatchers.Default rather than the
            // main thread. Values posted before the main thread handles the previous one are
            // merged, so observers may see only the latest emission.
            _checkBalance.postValue(Event(it))
        }
    }

    fun listCustomer(customerRequest: ProfileRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.listCustomer(customerRequest, signature).collect {
                _customers.postValue(Event(it))
            }
        }
    }

    fun reqBankList(request: ProfileRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.bankList(request, signature).collect {
                _bankList.postValue(Event(it))
            }
        }
    }

    fun reqBankTransaction(request: TransactionRequest, signature: String) = viewModelScope.launch(Dispatchers.Default) {
        repository.reqBankTransaction(request, signature).collect {
            _bankTransaction.postValue(Event(it))
        }
    }

    fun reqTransaction(request: TransactionRequest?, token: String) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.reqTransaction(request, token).collect {
                _transaction.postValue(Event(it))
            }
        }
    }

    fun reqTransactionPostPaid(request: TransactionRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.reqTransactionPostPaid(request, signature).collect {
                _postPaidTransaction.postValue(Event(it))
            }
        }
    }

    fun reqTransactionPrePaid(request: TransactionRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.reqTransactionPrePaid(request, signature).collect {
                _prePaidTransaction.postValue(Event(it))
            }
        }
    }
}
