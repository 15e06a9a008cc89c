package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import app.response.SingleUseValue
import com.welretix.model.request.ResetPINRequest
import kotlinx.coroutines.flow.flow

fun MainRepository.resetPIN(request: ResetPINRequest, token: String) = flow {
    // Every state here, loading and errors included, is wrapped in SingleUseValue, so collectors
    // receive that wrapper rather than a bare RxConsumer.
    emit(SingleUseValue(RxConsumer.loading()))
    try {
        val response = (apiService.delegate as RemoteApi).resetPin(request, token)
        if (response.isSuccessful()) {
            emit(SingleUseValue(RxConsumer.success(response.body())))
        } else {
            emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
        }
    } catch (e: Exception) {
        emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
    }
}
