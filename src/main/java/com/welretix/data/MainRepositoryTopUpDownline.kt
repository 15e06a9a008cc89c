package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.downline.DownlineTopUpRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

/**
 * Emits loading first, then exactly one success or error result.
 */
suspend fun MainRepository.topUpDownline(
    requestTopUpDownline: DownlineTopUpRequest,
    pin: String,
    collector: FlowCollector<MainResponse>
) {
    collector.emit(RxConsumer.loading())
    try {
        val response = apiClient.apiService.transferBalance(requestTopUpDownline, pin)
        if (response.isSuccessful) {
            collector.emit(RxConsumer.success(response.body()))
        } else {
            // A missing error body passes a null string to parseErrorMessage.
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
            collector.emit(RxConsumer.error(errorMessage, null))
        }
    } catch (e: Exception) {
        // Every thrown exception, network or otherwise, maps to one fixed message.
        val errorMessage = connectionErrorMessage
        collector.emit(RxConsumer.error(errorMessage, null))
    }
}
