package com.welretix.ui.main.dashboard.profit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profit.callbacks.ProfitEventCollector
import app.response.MainResponse
import com.welretix.data.MainRepository
import com.welretix.model.request.profit.ProfitByProductRequest
import com.welretix.model.request.profit.ProfitSummaryRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The profit report's data: the summary of a date range (trx/profit_summary) and the profit of each
 * product in it (trx/profit_by_product). Each request's states (loading, then success or error) go
 * to its own LiveData through ProfitEventCollector (0 summary, 1 by product).
 */
class ProfitViewModel(private val repository: MainRepository) : ViewModel() {

    @JvmField
    val profitSummaryEvent = MutableLiveData<MainResponse>()

    @JvmField
    val profitByProductEvent = MutableLiveData<MainResponse>()

    /** What ProfitActivity observes: the same LiveData as profitSummaryEvent. */
    val summaryLiveData: MutableLiveData<MainResponse> get() = profitSummaryEvent

    /** What ProfitActivity observes: the same LiveData as profitByProductEvent. */
    val productLiveData: MutableLiveData<MainResponse> get() = profitByProductEvent

    fun loadProfitSummary(request: ProfitSummaryRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProfitSummary(request, token).collect(ProfitEventCollector(this@ProfitViewModel, 0))
        }
    }

    fun loadProfitByProduct(request: ProfitByProductRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProfitByProduct(request, token).collect(ProfitEventCollector(this@ProfitViewModel, 1))
        }
    }

    /** The filter's name for loadProfitSummary. */
    fun fetchSummary(request: ProfitSummaryRequest, token: String) = loadProfitSummary(request, token)

    /** The filter's name for loadProfitByProduct. */
    fun fetchByProduct(request: ProfitByProductRequest, token: String) = loadProfitByProduct(request, token)
}
