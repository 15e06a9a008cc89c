package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.print.GetSellingPriceRequest
import app.response.MainResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun MainRepository.getSellingPrice(request: GetSellingPriceRequest, authorization: String): Flow<MainResponse<*>> = flow {
    // Loading goes out before the request, so collectors can show progress straight away.
    emit(RxConsumer.loading())
    try {
        // The authorization value is passed through unchanged as the second argument.
        val response = apiService.getSellingPrice(request, authorization)
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
