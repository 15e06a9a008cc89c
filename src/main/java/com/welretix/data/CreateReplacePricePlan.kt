package com.welretix.data

import android.util.Log
import app.base.RxConsumer
import com.welretix.model.request.downline.CreateReplacePricePlanRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

/**
 * Emits loading, then success(true) on any 2xx reply; the response body is never passed on.
 */
internal suspend fun MainRepository.createReplacePricePlan(
    collector: FlowCollector<MainResponse>, customerRequest: CreateReplacePricePlanRequest, token: String
) {
    collector.emit(RxConsumer.loading())

    try {
        val result = apiClient.apiService.createReplaceMarkupPlan(customerRequest, token)
        if (result.isSuccessful) {
            collector.emit(RxConsumer.success(true))
        } else {
            // Non-2xx: the error body text, null if absent, is turned into a message by
            // parseErrorMessage.
            collector.emit(RxConsumer.error(result.errorBody()?.string().parseErrorMessage(), null))
        }
    } catch (e: Exception) {
        // The exception is logged here because the collector only receives the generic message.
        Log.d("dev", "createReplacePricePlan: $e")
        collector.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
