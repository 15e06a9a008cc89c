/*
 * Runs payment lookups for the product screens. Each public lookup method starts a coroutine on
 * the IO dispatcher in viewModelScope, collects a flow from MainRepository and hands each emission
 * to a PaymentEventCallback built from this view model and a fixed integer. Results land in
 * MutableLiveData holders of type Any that screens observe. Each holder is reachable under a
 * private name, a ...Data property and a @JvmField field, all pointing to the same object. Two
 * transforms turn the pascabayar and multifinance holders into biller lists, while check and
 * gasNegaraBill are further names for the credit card and telkom holders.
 */
package com.welretix.ui.products.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.response.MainResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.clickactions.PaymentEventCallback
import com.welretix.data.MainRepository
import com.welretix.model.request.HistoryNumOnlyRequest
import com.welretix.model.request.ProductRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository is the single source every lookup goes through. viewModelScope ties each launched
 * coroutine to this view model's lifetime, so all of them are cancelled once it is cleared.
 */
class PaymentViewModel constructor(val repository: MainRepository) : ViewModel() {
    /** The typed destination number as Pair(number, force), written by SwitchTextWatcher. */
    @JvmField
    val inputText: MutableLiveData<Any?> = MutableLiveData()


    /**
     * Holders carry Any, so nothing checks at compile time what a poster puts in or what an
     * observer casts out. Because the public property is the same object, a write through either
     * name reaches every observer, and the public MutableLiveData type lets any caller post too.
     */
    private val _asuransiBillResult = MutableLiveData<Any>()
    val asuransiBillResultData: MutableLiveData<Any> = _asuransiBillResult
    private val _creditCardBillResult = MutableLiveData<Any>()
    val creditCardBillResultData: MutableLiveData<Any> = _creditCardBillResult
    private val _bpjsResult = MutableLiveData<Any>()
    val bpjsResultData: MutableLiveData<Any> = _bpjsResult
    private val _gasNegaraBillResult = MutableLiveData<Any>()
    val gasNegaraBillResultData: MutableLiveData<Any> = _gasNegaraBillResult
    private val _multiFinanceBillResult = MutableLiveData<Any>()
    val multiFinanceBillResultData: MutableLiveData<Any> = _multiFinanceBillResult
    private val _pbbBillResult = MutableLiveData<Any>()
    val pbbBillResultData: MutableLiveData<Any> = _pbbBillResult
    private val _pdamBillResult = MutableLiveData<Any>()
    val pdamBillResultData: MutableLiveData<Any> = _pdamBillResult
    private val _pascaBayarResult = MutableLiveData<Any>()
    val pascaBayarResultData: MutableLiveData<Any> = _pascaBayarResult
    private val _pertaminaBillResult = MutableLiveData<Any>()
    val pertaminaBillResultData: MutableLiveData<Any> = _pertaminaBillResult
    private val _samsatBillResult = MutableLiveData<Any>()
    val samsatBillResultData: MutableLiveData<Any> = _samsatBillResult
    private val _tvBillResult = MutableLiveData<Any>()
    val tvBillResultData: MutableLiveData<Any> = _tvBillResult
    private val _telkomBillResult = MutableLiveData<Any>()
    val telkomBillResultData: MutableLiveData<Any> = _telkomBillResult
    // Created but never exposed or read
    private val _extraResult = MutableLiveData<Any>()
    private val _tokenPlnResult = MutableLiveData<Any>()
    val tokenPlnResultData: MutableLiveData<Any> = _tokenPlnResult
    private val _numOnlyResult = MutableLiveData<Any>()
    val numOnlyResultData: MutableLiveData<Any> = _numOnlyResult
    /**
     * paymentStatus and paymentStatusData are one object: Java code reads the field, while Kotlin
     * code can use either name.
     */
    @JvmField
    val paymentStatus = MutableLiveData<Any>()
    val paymentStatusData: MutableLiveData<Any> = paymentStatus
    val checkoutResult = MutableLiveData<Any>()

    // The same holders as fields, under the names PaymentEventCallback posts each result to.
    @JvmField
    val samsatBillResult: MutableLiveData<Any> = _samsatBillResult
    @JvmField
    val creditCardBillResult: MutableLiveData<Any> = _creditCardBillResult
    @JvmField
    val pertaminaBillResult: MutableLiveData<Any> = _pertaminaBillResult
    @JvmField
    val telkomBillResult: MutableLiveData<Any> = _telkomBillResult
    @JvmField
    val pascaBayarResult: MutableLiveData<Any> = _pascaBayarResult
    @JvmField
    val multiFinanceBillResult: MutableLiveData<Any> = _multiFinanceBillResult
    @JvmField
    val bpjsResult: MutableLiveData<Any> = _bpjsResult
    @JvmField
    val asuransiBillResult: MutableLiveData<Any> = _asuransiBillResult
    @JvmField
    val tvBillResult: MutableLiveData<Any> = _tvBillResult
    @JvmField
    val pdamBillResult: MutableLiveData<Any> = _pdamBillResult
    @JvmField
    val pbbBillResult: MutableLiveData<Any> = _pbbBillResult
    @JvmField
    val gasNegaraBillResult: MutableLiveData<Any> = _gasNegaraBillResult
    @JvmField
    val tokenPlnResult: MutableLiveData<Any> = _tokenPlnResult
    @JvmField
    val numOnlyResult: MutableLiveData<Any> = _numOnlyResult



    /**
     * The integers handed to PaymentEventCallback run from 0 to 13, one per lookup method, e.g. 12
     * here and 13 in numOnly. Each call launches a new coroutine and nothing cancels an earlier
     * one, so two quick calls can post their results in either order.
     */
    fun fetchTokenPLN(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 12))
        }
    }

    fun checkPascaBayar(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 7))
        }
    }

    fun checkPertaminaBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 8))
        }
    }

    fun checkSamsatBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 9))
        }
    }

    fun checkPBBBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 5))
        }
    }

    fun checkMultiFinanceBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 4))
        }
    }

    fun checkGasNegaraBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 3))
        }
    }

    fun checkTelkomBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 11))
        }
    }

    fun checkBPJS(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 1))
        }
    }

    fun checkTVBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 10))
        }
    }

    fun checkCreditCardBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 2))
        }
    }

    /**
     * The second parameter is named accessToken, but it goes to productList in the same position
     * that customerNumber takes in the sibling methods.
     */
    fun checkAsuransiBill(productRequest: ProductRequest, accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(productRequest, accessToken).collect(PaymentEventCallback(this@PaymentViewModel, 0))
        }
    }

    fun checkPDAMBill(request: ProductRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 6))
        }
    }

    /**
     * Reads from repository.getHint with a HistoryNumOnlyRequest, instead of from productList.
     */
    fun numOnly(request: HistoryNumOnlyRequest, customerNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getHint(request, customerNumber).collect(PaymentEventCallback(this@PaymentViewModel, 13))
        }
    }

    /** The PLN token products and the number history under the names the PLN screen calls. */
    fun fetchTokenPln(request: ProductRequest, token: String) = fetchTokenPLN(request, token)

    /**
     * Forwards token as numOnly's customerNumber, so both names start the same lookup.
     */
    fun checkNumOnly(request: HistoryNumOnlyRequest, token: String) = numOnly(request, token)

    // Under the names the bill screens read.
    /** The BPJS check's answer (check number 1 posts it there), under the name the BPJS screen observes. */
    val check: MutableLiveData<Any> get() = creditCardBillResult
    /** The gas check's answer (check number 3 posts it there), under the name the gas screen observes. */
    val gasNegaraBill: MutableLiveData<Any> get() = telkomBillResult

    /**
     * The billers of the pascabayar holder (where check number 4 posts), as the list the biller
     * spinner shows: the data of a success, null while loading or on an error.
     */
    @JvmName("pascaBayarBillers")
    fun getPascaBayarResultData(): LiveData<List<BillerItem>?> = billers(pascaBayarResult)

    /** The billers of the multifinance holder (where check number 5 posts), as above. */
    @JvmName("multiFinanceBillers")
    fun getMultiFinanceBillResultData(): LiveData<List<BillerItem>?> = billers(multiFinanceBillResult)

    /**
     * map runs on the main thread each time source changes, but only while the returned LiveData
     * has an active observer. When productsOf gives null the list is null; otherwise each product
     * becomes one BillerItem of its codeProduct and shortDsc, in the same order, e.g. three
     * products give three items.
     */
    private fun billers(source: LiveData<Any>): LiveData<List<BillerItem>?> =
        source.map { result -> productsOf(result)?.map { BillerItem(it.codeProduct, it.shortDsc) } }

    /** Sends the enquiry of one biller's bill and posts each step of it to check. */
    fun enquiryPascaBayar(request: ProductRequest, customerNumber: String) {
        // Collects with a plain lambda instead of PaymentEventCallback, so every raw emission
        // reaches check, the same object as creditCardBillResult. Observers of that holder
        // therefore see these values as well.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required because this runs on an IO thread, where setValue would throw.
            // Values posted faster than the main thread handles them are merged, so observers may
            // see only the last.
            repository.productList(request, customerNumber).collect { check.postValue(it) }
        }
    }
}
