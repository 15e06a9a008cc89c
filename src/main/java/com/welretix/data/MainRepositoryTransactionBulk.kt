package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.TransactionBulkRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

/**
 * Emits loading, then either one success carrying the raw body or one error.
 */
suspend fun MainRepository.transactionBulk(
    requestTransactionBulk: TransactionBulkRequest,
    pin: String,
    collector: FlowCollector<MainResponse>
) {
    collector.emit(RxConsumer.loading())
    try {
        val response = apiClient.apiService.sendBulkTransaction(requestTransactionBulk, pin)
        if (response.isSuccessful) {
            collector.emit(RxConsumer.success(response.body()))
        } else {
            // Non-2xx responses use the message parsed from the error body, which may be null.
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
            collector.emit(RxConsumer.error(errorMessage, null))
        }
    } catch (e: Exception) {
        val errorMessage = connectionErrorMessage
        collector.emit(RxConsumer.error(errorMessage, null))
    }
}
