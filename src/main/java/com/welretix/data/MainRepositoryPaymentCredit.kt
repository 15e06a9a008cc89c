package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.customer.CustomerPayCreditRequest
import kotlinx.coroutines.flow.flow

internal fun MainRepository.paymentCredit(
    request: CustomerPayCreditRequest,
    token: String
) = flow<MainResponse> {
    // Loading comes before the request, so collectors can show progress before any result or
    // error.
    emit(RxConsumer.loading())
    try {
        val requestData = request
        val response = apiClient.apiService.payCustomerCredit(request = requestData, token = token)
        if (response.isSuccessful) {
            // Success carries the body unwrapped, and it may be null.
            emit(RxConsumer.success(data = response.body()))
        } else {
            emit(RxConsumer.error(message = parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(message = connectionErrorMessage, null))
    }
}
