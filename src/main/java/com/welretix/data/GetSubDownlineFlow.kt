package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.downline.SubDownlineListRequest
import app.response.MainResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits loading, then either the whole response body or a parsed error message, never both.
 */
suspend fun MainRepository.getSubDownline(request: SubDownlineListRequest, authorization: String): Flow<MainResponse<*>> = flow {
    emit(RxConsumer.loading())
    try {
        val response = apiService.listSubDownlines(request, authorization)
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Every thrown exception maps to the same connection message, so callers cannot tell
        // failure kinds apart.
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
