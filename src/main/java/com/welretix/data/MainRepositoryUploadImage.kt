package com.welretix.data

import app.api.SumberPulsaApi
import app.base.RxConsumer
import app.response.MainResponse
import app.response.SingleUseValue
import com.welretix.model.request.UpdatePhotoRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike its sibling calls, this wraps every state, loading included, in SingleUseValue to match
 * the collector type. It calls the KYC upload endpoint.
 */
suspend fun MainRepository.uploadImage(
    scope: FlowCollector<SingleUseValue<MainResponse>>,
    request: UpdatePhotoRequest,
    token: String
) {
    scope.emit(SingleUseValue(RxConsumer.loading()))
    try {
        val response = (apiService.api as SumberPulsaApi).uploadKyc(request, token)
        if (response.isSuccessful) {
            scope.emit(SingleUseValue(RxConsumer.success(response.body())))
        } else {
            val message = parseErrorMessage(response.errorBody()?.string())
            scope.emit(SingleUseValue(RxConsumer.error(message, null)))
        }
    } catch (e: Exception) {
        // Any thrown exception becomes a connection error with no data.
        scope.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
    }
}
