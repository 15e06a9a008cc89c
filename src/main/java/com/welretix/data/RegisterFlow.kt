package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.RegisterRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse
import app.response.SingleUseValue

// Emits loading first, then the API body or an error message, each wrapped as a one-time value.
internal  suspend fun FlowCollector<SingleUseValue<MainResponse>>.register(
    repository: MainRepository,
    request: RegisterRequest,
) {
    // Each state gets its own wrapper, so loading and the outcome are separate values.
    emit(SingleUseValue(RxConsumer.loading()))
    try {
        val response = repository.apiClient.service.register(request)
        if (response.isSuccessful) {
            emit(SingleUseValue(RxConsumer.success(response.body())))
        } else {
            emit(SingleUseValue(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null)))
        }
    } catch (e: Exception) {
        // Any exception, not only a network failure, is reported as the connection message.
        emit(SingleUseValue(RxConsumer.error(repository.connectionErrorMessage, null)))
    }
}
