package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.CheckTransactionRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

/**
 * Emits loading first, then success with the response body (possibly null) on a 2xx reply, or an
 * error.
 */
internal suspend fun MainRepository.checkTransaction(
    collector: FlowCollector<MainResponse>,
    request: CheckTransactionRequest,
    token: String,
) {
    collector.emit(RxConsumer.loading())
    try {
        val result = apiClient.apiService.fetchTransactionStatus("https://payments.example:3501/api/apps/trx/check", request, token)
        if (result.isSuccessful) {
            collector.emit(RxConsumer.success(result.body()))
        } else {
            collector.emit(RxConsumer.error(result.errorBody()?.string().parseErrorMessage(), null))
        }
    } catch (e: Exception) {
        // Thrown exceptions, unlike non-2xx replies, all become the fixed connection error
        // message.
        collector.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
