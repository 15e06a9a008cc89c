package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.downline.GenerateQrRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun generateQr(
    repository: MainRepository,
    generateQrRequest: GenerateQrRequest,
    token: String
): Flow<MainResponse> = flow {
    // Loading goes out before the request, so a collector sees it first even when the call throws.
    emit(RxConsumer.loading())
    try {
        val response = (repository.apiService.delegate as RemoteApi).generateQr(generateQrRequest, token)

        if (response.isSuccessful) {
            val body = response.body()

            // A successful response with no body skips this and is reported through the error
            // branch below.
            if (body != null) {
                emit(RxConsumer.success(body))
                return@flow
            }
        }

        val errorBody = response.errorBody()
        val errorMessage = parseErrorMessage(repository, errorBody?.string())

        emit(RxConsumer.error(errorMessage, null))
    } catch (e: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
