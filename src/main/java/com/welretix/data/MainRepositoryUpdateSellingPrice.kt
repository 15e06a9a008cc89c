package com.welretix.data

import app.api.SumberPulsaApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.print.UpdateSellingPriceRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun MainRepository.updateSellingPrice(
    scope: FlowCollector<MainResponse>,
    request: UpdateSellingPriceRequest,
    token: String
) {
    // Loading is emitted before the call so collectors can show progress while the request is in
    // flight.
    scope.emit(RxConsumer.loading())
    try {
        val response = (apiService.api as SumberPulsaApi).updateSellingPrice(request, token)
        if (response.isSuccessful) {
            scope.emit(RxConsumer.success(response.body()))
        } else {
            scope.emit(
                RxConsumer.error(
                    parseErrorMessage(response.errorBody()?.string()),
                    null
                )
            )
        }
    } catch (e: Exception) {
        // Any exception, not only a network error, is reported as connectionErrorMessage with no
        // data.
        scope.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
