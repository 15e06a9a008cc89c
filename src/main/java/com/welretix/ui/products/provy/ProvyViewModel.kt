package com.welretix.ui.products.provy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.provy.ProvyEventDispatcher
import com.welretix.data.MainRepository
import com.welretix.model.request.ProductRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model of the phone-credit, data, SMS and call-package screens (ProvyActivity and its
 * provider tabs, DataPackageActivity and its period tabs, the pulsa-transfer screens).
 *
 * The destination number typed or picked by the user travels as Pair(number, force) through
 * productData; the screens' observers turn it into a product request. Product lists come back
 * from product/list as the repository's MainResponse values, through ProvyEventDispatcher:
 * stream 0 (pulsaProducts) data packages, 1 SMS products, 2 (phoneProducts) phone credit and call
 * packages, as the data-package tabs and the pulsa-transfer screens observe them.
 */
class ProvyViewModel(private val repository: MainRepository) : ViewModel() {

    /** The destination number as Pair(number, force). */
    @JvmField
    val mutableProductData: MutableLiveData<Any?> = MutableLiveData()
    val productData: LiveData<Any?> = mutableProductData

    /** The destination-number stream under the name the weekly data package tab observes. */
    val result: LiveData<Any?> get() = productData

    /** The same stream under the name the text watchers write to. */
    @JvmField
    val inputText: MutableLiveData<Any?> = mutableProductData

    @JvmField
    val mutablePulsaProducts: MutableLiveData<Any?> = MutableLiveData()
    val pulsaProducts: LiveData<Any?> = mutablePulsaProducts

    @JvmField
    val mutableSmsProducts: MutableLiveData<Any?> = MutableLiveData()
    val smsProducts: LiveData<Any?> = mutableSmsProducts

    @JvmField
    val mutablePhoneProducts: MutableLiveData<Any?> = MutableLiveData()
    val phoneProducts: LiveData<Any?> = mutablePhoneProducts

    @JvmField
    val mutableErrors: MutableLiveData<Any?> = MutableLiveData()
    val errors: LiveData<Any?> = mutableErrors

    /** Each fetch runs on Dispatchers.IO in viewModelScope and feeds the stream [classId] names. */
    private fun fetch(request: ProductRequest, token: String, classId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.productList(request, token).collect(ProvyEventDispatcher(this@ProvyViewModel, classId))
        }
    }

    /** Data packages (#PAKETDATA); they are shown from pulsaProducts. */
    fun getProductData(request: ProductRequest, token: String) = fetch(request, token, 0)

    fun fetchProductData(request: ProductRequest, token: String) = getProductData(request, token)

    /** Data packages of one operator, for the uuid and token of the session. */
    fun getPulsaProducts(token: String?, uuid: String?, operator: String) =
        getProductData(ProductRequest(uuid ?: "", "#PAKETDATA", "", operator), token ?: "")

    /** Phone credit (#PULSA, #PULSATRANSFER); they are shown from phoneProducts. */
    fun fetchProductPulsa(request: ProductRequest, token: String) = fetch(request, token, 2)

    /** SMS packages (#PAKETSMS). */
    fun fetchProductSms(request: ProductRequest, token: String) = fetch(request, token, 1)

    /** Call packages (#PAKETTELPON). */
    fun fetchProductPhone(request: ProductRequest, token: String) = fetch(request, token, 2)
}
