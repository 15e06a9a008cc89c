package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.downline.DownlineDetailSummaryTransferRequest
import app.response.MainResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun MainRepository.getSummaryTransfer(request: DownlineDetailSummaryTransferRequest, authorization: String): Flow<MainResponse<*>> = flow {
    emit(RxConsumer.loading())
    try {
        val response = apiService.getDownlineSummaryTransfer(request, authorization)
        if (response.isSuccessful) {
            // Unlike the other fetches, this unwraps the body's data field; a missing body or
            // field gives success(null).
            emit(RxConsumer.success(response.body()?.data))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // The error payload is always null; only the message separates failures.
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
