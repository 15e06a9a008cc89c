package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import app.response.SingleUseValue
import com.welretix.model.request.OrderOnlineStoreRequest
import com.welretix.model.response.OrderOnlineStoreResponse
import kotlinx.coroutines.flow.flow

internal fun MainRepository.orderOnlineStore(
    request: OrderOnlineStoreRequest,
    token: String
) = flow<MainResponse> {
    emit(RxConsumer.loading())
    try {
        val requestData = request
        val response = apiClient.apiService.placeOnlineStoreOrder(request = requestData, token = token)
        // Only status 200 counts as success, so other 2xx codes take the error branch, where
        // errorBody() is null.
        if (response.raw().code == 200) {
            val data: OrderOnlineStoreResponse? = response.body()
            // An empty body emits nothing after the loading state
            if (data != null) {
                emit(RxConsumer.success(data = SingleUseValue(data)))
            }
        } else {
            emit(RxConsumer.error(message = parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Exceptions from the call or from reading the error body all map to one connection
        // message.
        emit(RxConsumer.error(message = connectionErrorMessage, null))
    }
}
