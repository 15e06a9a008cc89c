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
    f(SingleUseValue(RxConsumer.loading()))
    try {
        val response = repository.apiClient.service.register(request)
        if (response.a()) {
            f(SingleUseValue(RxConsumer.success(response.b)))
        } else {
            f(SingleUseValue(RxConsumer.error(repository.parseErrorMessage(response.c?.v()), null)))
        }
    } catch (e: Exception) {
        // Any exception, not only a network failure, is reported as the connection message.
        f(SingleUseValue(RxConsumer.error(repository.connectionErrorMessage, null)))
    }
}
