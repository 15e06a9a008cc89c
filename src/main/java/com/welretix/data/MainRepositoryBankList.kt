package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.flow

fun bankListFlow(repository: MainRepository, request: ProfileRequest, token: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.getBankList(request, token)
        // The error branch passes the raw error body to parseErrorMessage, and a missing body
        // arrives there as null.
        if (response.isSuccessful) emit(RxConsumer.success(response.body()))
        else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
    } catch (exception: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
