package com.welretix.data

import android.util.Log
import api.RemoteApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.BannerRequest
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getBanners(
    repository: MainRepository,
    profileRequest: ProfileRequest,
    token: String
): Flow<MainResponse> = flow {
    emit(RxConsumer.loading())
    try {
        val response = (repository.apiService.delegate as RemoteApi).getBanner(profileRequest, token)

        if (response.isSuccessful) {
            // Only the data field is forwarded, so a null body yields a success carrying null
            // rather than an error.
            val body: BannerRequest? = response.body() as BannerRequest?

            val sendDataBody = RxConsumer.success(body?.data)

            emit(sendDataBody)
            return@flow
        }

        val errorBody = response.errorBody()
        val errorMessage = parseErrorMessage(repository, errorBody?.toString())

        emit(RxConsumer.error(errorMessage, null))
    } catch (e: Exception) {
        // Any exception, including a failed cast of the delegate to RemoteApi, ends here and is
        // reported as a connection error.
        Log.d("asdp", "e getBanners: $e")
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
