package com.welretix.data

import app.base.RxConsumer
import app.response.SingleUseValue
import com.welretix.model.request.TransactionRequest
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the transaction result or an error message, each wrapped for single use.
suspend inline fun FlowCollector<SingleUseValue>.reqTransaction(
    repository: MainRepository,
    request: TransactionRequest,
    token: String
) {
    emit(SingleUseValue(RxConsumer.loading()))
    try {
        val result = repository.apiService.delegate.sendTransaction(
            request,
            token
        )
        // Only 2xx statuses count as success; any other status takes the error-body branch.
        if(result.isSuccessful) {
            emit(SingleUseValue(RxConsumer.success(result.body())))
        } else {
            emit(SingleUseValue(RxConsumer.error(repository.parseErrorMessage(result.errorBody()?.string()), null)))
        }
    } catch (throwable: Exception) {
        // No exception detail reaches the observer; every thrown failure shows the same connection
        // message.
        emit(SingleUseValue(RxConsumer.error(repository.connectionErrorMessage, null)))
    }
}
