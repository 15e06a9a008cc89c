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
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.sendBankTransaction(
            request = request,
            authorization = authorization
        )
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Every exception from the request, whatever its cause, maps to the same message.
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
