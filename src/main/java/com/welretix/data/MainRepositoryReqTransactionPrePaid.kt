package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import com.google.gson.GsonBuilder
import com.welretix.model.request.TransactionRequest
import com.welretix.model.response.TransactionPrePaidResponse
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the pre-paid result; on failure the error body is parsed for its message.
suspend inline fun FlowCollector<MainResponse>.reqTransactionPrePaid(
    repository: MainRepository,
    request: TransactionRequest,
    token: String
) {
    emit(RxConsumer.loading())
    try {
        val result = repository.apiService.delegate.sendPrePaidTransaction(
            request,
            token
        )
        if(result.isSuccessful) {
            emit(RxConsumer.success(result.body()))
        } else {
            // If the error body is not valid JSON, Gson throws into the catch below and the
            // connection message is shown instead of a server message.
            val response =
                GsonBuilder().create().fromJson(result.errorBody()?.string(), TransactionPrePaidResponse::class.java)
            // An empty msg falls back to the connection message, not the generic one used on the
            // post-paid path.
            emit(RxConsumer.error(response.msg.ifEmpty { repository.connectionErrorMessage }, response))
        }
    } catch (throwable: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
