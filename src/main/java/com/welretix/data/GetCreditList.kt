package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.customer.CustomerListCreditRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

/**
 * Emits loading, then success with the credit list body (possibly null) on 2xx, or a parsed server
 * error otherwise.
 */
internal suspend fun MainRepository.creditList(
    collector: FlowCollector<MainResponse>, request: CustomerListCreditRequest, token: String
) {
    collector.emit(RxConsumer.loading())
    try {
        val result = apiClient.apiService.listCustomerCredits(
            request, token
        )
        if (result.isSuccessful) {
            collector.emit(RxConsumer.success(result.body()))
        } else {
            collector.emit(RxConsumer.error(result.errorBody()?.string().parseErrorMessage(), null))
        }
    } catch (e: Exception) {
        // The exception detail is dropped; only the fixed message reaches the collector.
        collector.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
