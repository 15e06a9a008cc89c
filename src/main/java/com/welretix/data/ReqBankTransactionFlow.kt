package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.TransactionRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

// Emits loading first, then the API body or an error message.
internal  suspend fun FlowCollector<MainResponse>.reqBankTransaction(
    repository: MainRepository,
    request: TransactionRequest,
    authorization: String,
) {
    // Loading goes out before the request, so observers see it ahead of any result.
    f(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.sendBankTransaction(
            request = request,
            authorization = authorization
        )
        if (response.a()) {
            f(RxConsumer.success(response.b))
        } else {
            f(RxConsumer.error(repository.parseErrorMessage(response.c?.v()), null))
        }
    } catch (e: Exception) {
        // Every exception from the request, whatever its cause, maps to the same message.
        f(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
