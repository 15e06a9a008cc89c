package com.welretix.data

import android.util.Log
import app.base.RxConsumer
import com.welretix.model.request.TopUpQrisRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.SingleUseValue

/**
 * Emits loading, then one wrapped success or error; the response and the parsed error message also
 * go to the debug log.
 */
suspend fun MainRepository.topUpQris(
    requestTopUpQris: TopUpQrisRequest,
    pin: String,
    collector: FlowCollector<SingleUseValue>
) {
    collector.emit(SingleUseValue(RxConsumer.loading()))
    try {
        val response = apiClient.apiService.registerQrisTopUp(requestTopUpQris, pin)
        Log.d("qris", "topUpQris: $response")
        if (response.isSuccessful) {
            collector.emit(SingleUseValue(RxConsumer.success(response.body())))
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
            Log.d("qris", "topUpQrisMessage: $errorMessage")
            collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
        }
    } catch (e: Exception) {
        // Exceptions from the call, including network failures, map to the fixed connection
        // message.
        val errorMessage = connectionErrorMessage
        collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
    }
}
