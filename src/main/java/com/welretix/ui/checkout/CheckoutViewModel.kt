package com.welretix.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TransactionRequest
import app.response.MainResponse
import app.response.SingleUseValue as Event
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
    private val _checkBalance = MutableLiveData<MainResponse>()
    val checkBalance: LiveData<MainResponse>
        get() = _checkBalance

    /** The balance check's results under the name the PLN detail sheet's handler observes. */
    val balanceResult: LiveData<MainResponse>
        get() = _checkBalance

    private val _customers = MutableLiveData<MainResponse>()
    val customers: LiveData<MainResponse>
        get() = _customers

    private val _bankList = MutableLiveData<MainResponse>()
    val bankList: LiveData<MainResponse>
        get() = _bankList

    private val _bankTransaction = MutableLiveData<MainResponse>()
    val bankTransaction: LiveData<MainResponse>
        get() = _bankTransaction

    private val _transaction = MutableLiveData<Event>()
    val transaction: LiveData<Event>
        get() = _transaction

    private val _postPaidTransaction = MutableLiveData<MainResponse>()
    val postPaidTransaction: LiveData<MainResponse>
        get() = _postPaidTransaction

    private val _prePaidTransaction = MutableLiveData<MainResponse>()
    val prePaidTransaction: LiveData<MainResponse>
        get() = _prePaidTransaction

    // The same holders under the names CheckoutEventForwarder posts each result to: its index 0
    // is the balance, 1 the bank transaction, 2 the customers, 3 the bank list, 4 the PIN
    // transaction (a SingleUseValue), 5 the post-paid and any other index the pre-paid one.
    @JvmField
    val checkBalanceResult: MutableLiveData<MainResponse> = _checkBalance
    @JvmField
    val transactionResult: MutableLiveData<MainResponse> = _bankTransaction
    @JvmField
    val customerResult: MutableLiveData<MainResponse> = _customers
    @JvmField
    val bankListResult: MutableLiveData<MainResponse> = _bankList
    @JvmField
    val pinResult: MutableLiveData<Event> = _transaction
    @JvmField
    val postPaidResult: MutableLiveData<MainResponse> = _postPaidTransaction
    @JvmField
    val prePaidResult: MutableLiveData<MainResponse> = _prePaidTransaction

    /**
     * Returns the launched Job so a caller can cancel or join it. reqBankTransaction does the
     * same, while the other request methods return Unit.
     */
    /** The balance check with the user's id as the profile request, the form the PLN checkout calls. */
    fun checkBalance(userId: String, token: String) = checkBalance(ProfileRequest(userId), token)

    fun checkBalance(profileRequest: ProfileRequest?, token: String) = viewModelScope.launch(
        Dispatchers.Default) {
        repository.balanceCheck(profileRequest!!, token).collect {
            // postValue is needed because collection runs on Dispatchers.Default rather than the
            // main thread. Values posted before the main thread handles the previous one are
            // merged, so observers may see only the latest emission.
            _checkBalance.postValue(it)
        }
    }

    fun listCustomer(customerRequest: ProfileRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.listCustomer(customerRequest!!, signature!!).collect {
                _customers.postValue(it)
            }
        }
    }

    fun reqBankList(request: ProfileRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.bankList(request!!, signature!!).collect {
                _bankList.postValue(it)
            }
        }
    }

    /** The bank list under the name the transfer screens call; the result arrives in bankList. */
    fun requestBankList(request: ProfileRequest?, accessToken: String?) = reqBankList(request, accessToken)

    fun reqBankTransaction(request: TransactionRequest, signature: String) = viewModelScope.launch(Dispatchers.Default) {
        repository.reqBankTransaction(request, signature).collect {
            _bankTransaction.postValue(it)
        }
    }

    /**
     * The pre-paid request sent from the PIN screen's confirm dialog; that screen reads the reply
     * from bankTransaction.
     */
    fun requestTransactionPrePaid(request: TransactionRequest, signature: String) = viewModelScope.launch(Dispatchers.Default) {
        repository.reqTransactionPrePaid(request, signature).collect {
            _bankTransaction.postValue(it)
        }
    }

    fun reqTransaction(request: TransactionRequest?, token: String) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.reqTransaction(request!!, token).collect {
                _transaction.postValue(it)
            }
        }
    }

    fun reqTransactionPostPaid(request: TransactionRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.reqTransactionPostPaid(request!!, signature!!).collect {
                _postPaidTransaction.postValue(it)
            }
        }
    }

    fun reqTransactionPrePaid(request: TransactionRequest?, signature: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.reqTransactionPrePaid(request!!, signature!!).collect {
                _prePaidTransaction.postValue(it)
            }
        }
    }

    /**
     * The check of a check product (the quota check): the product's code for the number goes to
     * the server as a transaction (trx/send, no PIN), whose answer arrives in transaction.
     */
    fun fetchCheckoutData(request: com.welretix.model.request.CheckoutRequest, token: String) =
        reqTransaction(TransactionRequest(request.uid, request.productCode, request.number, ""), token)

    /**
     * What the voucher-status form's dest/title/message callback observes; the check's answer comes
     * in transaction instead (ResourceObserver 16), so nothing posts here.
     */
    val customersCheck = MutableLiveData<com.welretix.model.response.CustomersResponse>()

    /**
     * Sends the customer check of a check product (the voucher status) on the transaction path;
     * the server's answer (a TransactionResponse) arrives in transaction, as for a transaction.
     */
    fun customers(token: String, request: com.welretix.model.request.CustomersRequest) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.checkCustomers(request, token).collect {
                _transaction.postValue(Event(it))
            }
        }
    }
}
