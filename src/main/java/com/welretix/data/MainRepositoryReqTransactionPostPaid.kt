package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import com.google.gson.GsonBuilder
import com.welretix.model.request.TransactionRequest
import com.welretix.model.response.TransactionPostPaidResponse
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the post-paid result; on failure the error body is parsed for its message.
suspend inline fun FlowCollector<MainResponse>.reqTransactionPostPaid(
    repository: MainRepository,
    request: TransactionRequest,
    token: String
) {
    emit(RxConsumer.loading())
    try {
        val result = repository.apiService.delegate.sendPostPaidTransaction(
            request,
            token
        )
        if(result.isSuccessful) {
            emit(RxConsumer.success(result.body()))
        } else {
            // If the error body is not valid JSON, Gson throws here and the catch below turns it
            // into the connection message.
            val response =
                GsonBuilder().create().fromJson(result.errorBody()?.string(), TransactionPostPaidResponse::class.java)
            // A null msg falls back to the generic message, and the parsed response is passed
            // along so observers can read its other fields.
            emit(RxConsumer.error(response.msg ?: repository.genericErrorMessage, response))
        }
    } catch (throwable: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
