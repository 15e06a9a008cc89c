package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.customer.CustomerAddRequest
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collect sends a fresh request, always emits loading first, then one success or
 * error.
 */
fun addCustomerFlow(repository: MainRepository, request: CustomerAddRequest, token: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.addCustomer(request, token)
        if (response.isSuccessful) emit(RxConsumer.success(response.body()))
        else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
    } catch (exception: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
