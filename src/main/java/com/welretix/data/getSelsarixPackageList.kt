package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.PackageListSelsarixRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getSelsarixPackageList(
    repository: MainRepository,
    packageListSelsarixRequest: PackageListSelsarixRequest,
    token: String
): Flow<MainResponse> = flow {
    emit(RxConsumer.loading())
    try {
        // The delegate must be a RemoteApi, or the cast throws and the flow reports a connection
        // error.
        val response = (repository.apiService.delegate as RemoteApi).getSelsarixPackageList(packageListSelsarixRequest, token)

        if (response.isSuccessful) {
            val body = response.body()

            val sendDataBody = RxConsumer.success(body)

            emit(sendDataBody)
            return@flow
        }

        // Non-2xx responses go through parseErrorMessage, which receives null when there is no
        // error body.
        val errorBody = response.errorBody()
        val errorMessage = parseErrorMessage(repository, errorBody?.string())

        emit(RxConsumer.error(errorMessage, null))
    } catch (e: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
