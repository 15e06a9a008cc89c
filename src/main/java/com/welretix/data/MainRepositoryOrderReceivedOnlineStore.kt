package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import app.response.SingleUseValue
import com.welretix.model.request.OrderCheckOnlineStoreRequest
import com.welretix.model.response.ErrorMessageResponse
import kotlinx.coroutines.flow.flow

internal fun MainRepository.orderReceivedOnlineStore(
    request: OrderCheckOnlineStoreRequest,
    token: String
) = flow<MainResponse> {
    emit(RxConsumer.loading())
    try {
        val requestData = request
        val response = apiClient.apiService.markOrderReceived(request = requestData, token = token)
        // Any 2xx status counts as success here.
        if (response.isSuccessful) {
            val data: ErrorMessageResponse? = response.body()
            // An empty body emits nothing after the loading state
            if (data != null) {
                emit(RxConsumer.success(data = SingleUseValue(data)))
            }
        } else {
            // string() reads the error body once. parseErrorMessage gets null when no error body
            // exists.
            emit(RxConsumer.error(message = parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Any thrown exception ends the flow with the connection message and no data.
        emit(RxConsumer.error(message = connectionErrorMessage, null))
    }
}
