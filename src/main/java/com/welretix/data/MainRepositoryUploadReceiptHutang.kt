package com.welretix.data

import app.api.SumberPulsaApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.creditnote.PiutangUploadReceiptRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the receipt through uploadReceiptPhoto, emitting loading first and then one success or
 * error state.
 */
suspend fun MainRepository.uploadReceiptHutang(
    scope: FlowCollector<MainResponse>,
    request: PiutangUploadReceiptRequest,
    token: String
) {
    scope.emit(RxConsumer.loading())
    try {
        val response = (apiService.api as SumberPulsaApi).uploadReceiptPhoto(request, token)
        if (response.isSuccessful) {
            scope.emit(RxConsumer.success(response.body()))
        } else {
            // Server-side failures carry the parsed error body, which sets them apart from the
            // connection errors reported in the catch.
            scope.emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        scope.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
