package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import com.welretix.model.request.downline.SetAllMarkupRequest
import kotlinx.coroutines.flow.flow

fun MainRepository.setAllMarkup(request: SetAllMarkupRequest, token: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = (apiService.delegate as RemoteApi).setAllMarkup(request, token)
        // Success depends only on the HTTP status. The body may still be null and is passed
        // through unchanged.
        if (response.isSuccessful()) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
