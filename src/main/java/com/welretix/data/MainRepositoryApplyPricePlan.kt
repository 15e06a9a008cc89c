package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.downline.ApplyPricePlanRequest
import kotlinx.coroutines.flow.flow

fun applyPricePlanFlow(repository: MainRepository, request: ApplyPricePlanRequest, token: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.applyMarkupPlan(request, token)
        if (response.isSuccessful) emit(RxConsumer.success(response.body()))
        else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
    } catch (exception: Exception) {
        // Any thrown exception, such as a network failure, becomes the fixed connection message,
        // and its details are dropped.
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
