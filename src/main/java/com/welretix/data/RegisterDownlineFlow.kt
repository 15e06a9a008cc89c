package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.downline.DownlineRegisterRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

// Emits loading first, then the API body or an error message.
internal  suspend fun FlowCollector<MainResponse>.registerDownline(
    repository: MainRepository,
    request: DownlineRegisterRequest,
    authorization: String,
) {
    // Loading is sent before the request starts, so it always comes before the outcome.
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.registerDownline(
            request = request,
            authorization = authorization
        )
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            // If c is null, the safe call passes null to parseErrorMessage.
            emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Any exception, not only a network failure, yields the connection message.
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
