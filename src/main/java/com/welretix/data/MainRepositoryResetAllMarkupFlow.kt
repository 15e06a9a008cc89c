package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import com.welretix.model.request.downline.MarkupResetAllRequest
import kotlinx.coroutines.flow.flow

fun MainRepository.resetAllMarkup(request: MarkupResetAllRequest, token: String) = flow {
    // Loading is emitted before the request starts, so collectors always see it first, even when
    // the call then throws.
    emit(RxConsumer.loading())
    try {
        val response = (apiService.delegate as RemoteApi).resetAllMarkup(request, token)
        if (response.isSuccessful()) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
