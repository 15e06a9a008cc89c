package com.welretix.ui.main.profile.keagenan.downline.priceplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.priceplan.PricePlanViewModelHandler
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.downline.ApplyPricePlanRequest
import com.welretix.model.request.downline.CreateReplacePricePlanRequest
import com.welretix.model.request.downline.DeletePricePlanRequest
import com.welretix.model.request.downline.GetPricePlanProductRequest
import com.welretix.model.request.downline.UnapplyPricePlanRequest
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProduct
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each operation collects its repository flow into a PricePlanViewModelHandler built with a
 * distinct integer from 0 to 6. That integer is the only thing telling the handlers apart, so a
 * new operation needs its own unused number.
 */
class PricePlanViewModel(private val repository: MainRepository) : ViewModel() {
    /**
     * All exposed results are typed Any, so observers must check the type of each emitted value
     * before using it.
     */
    private val _pricePlanList = MutableLiveData<Any>()
    val pricePlanListLiveData: LiveData<Any> get() = _pricePlanList

    private val _applyResult = MutableLiveData<Any>()
    val applyResultLiveData: LiveData<Any> get() = _applyResult

    private val _createResult = MutableLiveData<Any>()
    @JvmField val createResultLiveData: LiveData<Any> = _createResult

    // Created but never read or exposed.
    private val _unusedResult = MutableLiveData<Any>()

    private val _deleteResult = MutableLiveData<Any>()
    @JvmField val deleteResultLiveData: LiveData<Any> = _deleteResult

    private val _unapplyResult = MutableLiveData<Any>()
    val unapplyResultLiveData: LiveData<Any> get() = _unapplyResult

    private val _productResult = MutableLiveData<Any>()
    @JvmField val productResultLiveData: LiveData<Any> = _productResult

    private val _summaryProducts = MutableLiveData<Any>()
    @JvmField val summaryProductsLiveData: LiveData<Any> = _summaryProducts

    // The holders under the names PricePlanViewModelHandler posts to, by the number each
    // operation passes: apply (0) and unapply (6) report on productResultLiveData, create (1) on
    // applyResultLiveData, delete (2) on createResultLiveData, the plan list (3) on
    // pricePlanListLiveData, a plan's products (4) on deleteResultLiveData, the product list (5)
    // on unapplyResultLiveData.
    @JvmField val updateMarkupMutableLiveData = _productResult
    @JvmField val createReplaceMutableLiveData = _applyResult
    @JvmField val applyPricePlanMutableLiveData = _createResult
    @JvmField val pricePlanListMutableLiveData = _pricePlanList
    @JvmField val deleteResultMutableLiveData = _deleteResult
    @JvmField val productListMutableLiveData = _unapplyResult

    /**
     * The plan's products (PricePlanProductItem rows) as a result whose data is the list: the plan's
     * products as loaded (4), to which the markup sheet adds or replaces rows and a row's remove
     * click drops one; saving the plan sends them. It starts as an empty list so the first pick has
     * a list to join.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val mutableProducts = (_deleteResult as MutableLiveData<app.response.MainResponse?>).apply {
        value = app.response.MainResponse.success(ArrayList<com.welretix.model.response.downline.PricePlanProductItem>())
    }
    @JvmField val products: MutableLiveData<app.response.MainResponse?> = mutableProducts
    @JvmField val productList: MutableLiveData<app.response.MainResponse?> = mutableProducts

    /** The summary of the picked products (summaryProductsLiveData's value), typed. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val mutableSummary = _summaryProducts as MutableLiveData<SummaryAddProduct?>
    @JvmField val summary: MutableLiveData<SummaryAddProduct?> = mutableSummary

    init {
        // setValue must be called on the main thread, so this ViewModel has to be constructed
        // there. Observers of the summary then start with an empty SummaryAddProduct rather than
        // no value.
        _summaryProducts.value = SummaryAddProduct(emptyList<SummaryProduct>())
    }

    fun applyPricePlan(request: ApplyPricePlanRequest, token: String) {
        // The flow is collected on the IO dispatcher, so the handler receives emissions on a
        // background thread. The job is cancelled when the ViewModel is cleared. Repeated calls
        // start parallel collections; nothing deduplicates them.
        viewModelScope.launch(Dispatchers.IO) {
            repository.applyPricePlan(request, token).collect(PricePlanViewModelHandler(this@PricePlanViewModel, 0))
        }
    }

    fun createReplacePricePlan(request: CreateReplacePricePlanRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.createReplacePricePlan(request, token).collect(PricePlanViewModelHandler(this@PricePlanViewModel, 1))
        }
    }

    fun deletePricePlan(request: DeletePricePlanRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deletePricePlan(request, token).collect(PricePlanViewModelHandler(this@PricePlanViewModel, 2))
        }
    }

    fun getPricePlanList(request: ProfileRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPricePlanList(request, token).collect(PricePlanViewModelHandler(this@PricePlanViewModel, 3))
        }
    }

    fun getPricePlanProduct(request: GetPricePlanProductRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPricePlanProduct(request, token).collect(PricePlanViewModelHandler(this@PricePlanViewModel, 4))
        }
    }

    fun getProduct(request: ProfileRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductPricePlan(request, token).collect(PricePlanViewModelHandler(this@PricePlanViewModel, 5))
        }
    }

    fun unapplyPricePlan(request: UnapplyPricePlanRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.unapplyPricePlan(request, token).collect(PricePlanViewModelHandler(this@PricePlanViewModel, 6))
        }
    }
}
