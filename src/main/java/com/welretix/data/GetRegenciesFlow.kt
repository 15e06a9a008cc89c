package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.RegencyRequest
import app.response.MainResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun MainRepository.getRegencies(request: RegencyRequest): Flow<MainResponse<*>> = flow {
    emit(RxConsumer.loading())
    try {
        val response = apiService.getRegencies(request)
        if (response.isSuccessful) {
            // A 2xx reply with no body still emits success, carrying null.
            emit(RxConsumer.success(response.body()))
        } else {
            // Non-2xx replies are not thrown; their error body, possibly null, goes to
            // parseErrorMessage.
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
