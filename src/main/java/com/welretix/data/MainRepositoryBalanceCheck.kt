package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.flow

fun balanceCheckFlow(repository: MainRepository, request: ProfileRequest, token: String) = flow {
    // Emitted before the request starts, so collectors can show progress while the call is
    // pending.
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.checkBalance(request, token)
        if (response.isSuccessful) emit(RxConsumer.success(response.body()))
        else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
    } catch (exception: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
