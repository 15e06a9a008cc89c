package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import com.welretix.model.request.IsimplePackageListRequest
import kotlinx.coroutines.flow.flow

fun MainRepository.ritaPackageList(request: IsimplePackageListRequest, token: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = (apiService.delegate as RemoteApi).getRitaPackageList(request, token)
        if (response.isSuccessful()) {
            emit(RxConsumer.success(response.body()))
        } else {
            // A non-success status lands here. The error body may be absent, so parseErrorMessage
            // can receive null.
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
