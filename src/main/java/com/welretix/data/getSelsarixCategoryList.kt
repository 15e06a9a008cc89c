package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getSelsarixCategoryList(
    repository: MainRepository,
    profileRequest: ProfileRequest,
    token: String
): Flow<MainResponse> = flow {
    emit(RxConsumer.loading())
    try {
        val response = (repository.apiService.delegate as RemoteApi).getSelsarixCategories(profileRequest, token)

        // Any 2xx status counts as success even with a null body, which is passed on as null data.
        if (response.isSuccessful) {
            val body = response.body()

            val sendDataBody = RxConsumer.success(body)

            emit(sendDataBody)
            return@flow
        }

        val errorBody = response.errorBody()
        val errorMessage = parseErrorMessage(repository, errorBody?.string())

        emit(RxConsumer.error(errorMessage, null))
    } catch (e: Exception) {
        // Exceptions from the cast or the call map to the repository's connection message, not the
        // exception's own text.
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
