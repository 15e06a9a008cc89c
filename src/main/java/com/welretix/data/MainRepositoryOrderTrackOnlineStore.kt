package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.OrderCheckOnlineStoreRequest
import kotlinx.coroutines.flow.flow

internal fun MainRepository.orderTrackOnlineStore(
    request: OrderCheckOnlineStoreRequest,
    token: String
) = flow<MainResponse> {
    emit(RxConsumer.loading())
    try {
        val requestData = request
        val response = apiClient.apiService.trackOrder(request = requestData, token = token)
        if (response.isSuccessful) {
            // A null body still emits success, with null data.
            emit(RxConsumer.success(data = response.body()))
        } else {
            emit(RxConsumer.error(message = parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Exceptions from the call or from reading the error body give the generic connection
        // message.
        emit(RxConsumer.error(message = connectionErrorMessage, null))
    }
}
