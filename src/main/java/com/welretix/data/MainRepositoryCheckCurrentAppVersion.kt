package com.welretix.data

import api.PaymentApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MainResponse>.checkCurrentAppVersion(
    mainRepository: MainRepository,
    request: ProfileRequest
) {
    emit(RxConsumer.loading())

    val response = try {
        (mainRepository.apiService.delegate as PaymentApi).getAppParams(request)
    } catch (exception: Exception) {
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        // Returning here means the status check below never runs without a response.
        return
    }

    try {
        if (response.isSuccessful()) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(
                RxConsumer.error(
                    mainRepository.parseErrorMessage(response.errorBody()?.string()),
                    null
                )
            )
        }
    } catch (exception: Exception) {
        // A failure while reading the error body gets the same connection message as a failed
        // request.
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
    }
}
