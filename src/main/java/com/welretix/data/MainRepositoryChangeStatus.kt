package com.welretix.data

import api.PaymentApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.creditnote.PiutangChangeStatusRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MainResponse>.changeStatus(
    mainRepository: MainRepository,
    request: PiutangChangeStatusRequest,
    token: String
) {
    emit(RxConsumer.loading())

    // The cast is inside the try, so a non-PaymentApi delegate also yields the connection error.
    val response = try {
        (mainRepository.apiService.delegate as PaymentApi).changeReceivableStatus(
            request,
            token
        )
    } catch (exception: Exception) {
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        return
    }

    try {
        // Only codes 200 to 299 succeed; others are described by the error body, which may be
        // null.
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
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
    }
}
