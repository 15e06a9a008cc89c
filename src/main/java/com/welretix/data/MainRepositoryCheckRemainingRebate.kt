package com.welretix.data

import api.PaymentApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MainResponse>.checkRemainingRebate(
    mainRepository: MainRepository,
    request: ProfileRequest,
    token: String
) {
    // Loading is always the first value, even when the request then fails.
    emit(RxConsumer.loading())

    val response = try {
        (mainRepository.apiService.delegate as PaymentApi).checkRemainingRebate(request, token)
    } catch (exception: Exception) {
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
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
        // Reading or parsing the error body can throw; that case reports the connection message
        // instead of the server's.
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
    }
}
