package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.profit.ProfitByProductRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

// Emits loading first, then the API body or an error message.
internal  suspend fun FlowCollector<MainResponse>.profitByProduct(
    repository: MainRepository,
    request: ProfitByProductRequest,
    authorization: String,
) {
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.getProfitByProduct(
            request = request,
            authorization = authorization
        )
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            // When c is null, the safe call hands null to parseErrorMessage.
            emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Any exception from the request, not only a network failure, maps to this one message.
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
