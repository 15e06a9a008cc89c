package com.welretix.data

import api.PaymentApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.downline.CheckRebateRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MainResponse>.checkRebate(
    mainRepository: MainRepository,
    request: CheckRebateRequest,
    token: String
) {
    emit(RxConsumer.loading())

    val response = try {
        (mainRepository.apiService.delegate as PaymentApi).checkRebate(request, token)
    } catch (exception: Exception) {
        // Any exception from the call, including a failed cast, ends the flow with the connection
        // message.
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        return
    }

    try {
        if (response.isSuccessful()) {
            emit(RxConsumer.success(response.body()))
        } else {
            // For non-2xx replies parseErrorMessage gets the error body text, or null when there
            // is none.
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
