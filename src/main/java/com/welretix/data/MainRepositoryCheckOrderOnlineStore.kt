package com.welretix.data

import api.PaymentApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.OrderCheckOnlineStoreRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MainResponse>.checkOrderOnlineStore(
    mainRepository: MainRepository,
    request: OrderCheckOnlineStoreRequest,
    token: String
) {
    // Loading goes out before the request, so collectors see it even when the call fails.
    emit(RxConsumer.loading())

    val response = try {
        (mainRepository.apiService.delegate as PaymentApi).checkOnlineStoreOrder(
            request,
            token
        )
    } catch (exception: Exception) {
        emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        return
    }

    try {
        if (response.isSuccessful()) {
            // A 2xx reply may still carry a null body, which is emitted as it is.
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
