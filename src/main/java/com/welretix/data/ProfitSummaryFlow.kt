package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.profit.ProfitSummaryRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

// Emits loading first, then the API body or an error message.
internal  suspend fun FlowCollector<MainResponse>.profitSummary(
    repository: MainRepository,
    request: ProfitSummaryRequest,
    authorization: String,
) {
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.getProfitSummary(
            request = request,
            authorization = authorization
        )
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            // A null c reaches parseErrorMessage as null through the safe call.
            emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Every exception from the request, whatever its cause, ends with the same connection
        // message.
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
