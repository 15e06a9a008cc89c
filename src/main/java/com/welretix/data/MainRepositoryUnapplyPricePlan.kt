package com.welretix.data

import app.api.SumberPulsaApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.downline.UnapplyPricePlanRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one loading state, then exactly one success or error state, to the collector.
 */
suspend fun MainRepository.unapplyPricePlan(
    scope: FlowCollector<MainResponse>,
    request: UnapplyPricePlanRequest,
    token: String
) {
    scope.emit(RxConsumer.loading())
    try {
        val response = (apiService.api as SumberPulsaApi).unapplyMarkupPlan(request, token)
        if (response.isSuccessful) {
            scope.emit(RxConsumer.success(response.body()))
        } else {
            // errorBody() may be null, in which case parseErrorMessage receives null.
            scope.emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        scope.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
