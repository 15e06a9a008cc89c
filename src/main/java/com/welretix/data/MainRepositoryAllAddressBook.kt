package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.flow

fun allAddressBookFlow(repository: MainRepository, request: ProfileRequest, token: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = repository.apiClient.service.getAllAddressBooks(request, token)
        // Only 2xx responses count as success, and their body may be null. Other codes carry the
        // server's error text, if any.
        if (response.isSuccessful) emit(RxConsumer.success(response.body()))
        else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
    } catch (exception: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
