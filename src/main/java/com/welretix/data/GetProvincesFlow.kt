package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ProfileRequest
import app.response.MainResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: every collection re-sends the request, emitting loading first, then exactly one
 * success or error.
 */
suspend fun MainRepository.getProvinces(request: ProfileRequest): Flow<MainResponse<*>> = flow {
    emit(RxConsumer.loading())
    try {
        val response = apiService.getProvinces(request)
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Only thrown failures land here; the exception itself is dropped.
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
