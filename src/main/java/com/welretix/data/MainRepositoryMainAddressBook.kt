package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.flow

internal fun MainRepository.mainAddressBook(
    request: ProfileRequest,
    token: String
) = flow<MainResponse> {
    // Loading goes out before the request, and each new collection of this cold flow repeats the
    // call.
    emit(RxConsumer.loading())
    try {
        val requestData = request
        val response = apiClient.apiService.getMainAddressBook(request = requestData, token = token)
        if (response.isSuccessful) {
            emit(RxConsumer.success(data = response.body()))
        } else {
            emit(RxConsumer.error(message = parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Any exception, not only a network failure, becomes the same generic connection message.
        emit(RxConsumer.error(message = connectionErrorMessage, null))
    }
}
