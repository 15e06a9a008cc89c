package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.DistrictRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getDistricts(
    repository: MainRepository,
    districtRequest: DistrictRequest
): Flow<MainResponse> = flow {
    emit(RxConsumer.loading())
    try {
        // Unlike the other calls here, this request sends no token.
        val response = (repository.apiService.delegate as RemoteApi).getDistricts(districtRequest)

        if (response.isSuccessful) {
            val body = (response.body())

            val sendDataBody = RxConsumer.success(body)

            emit(sendDataBody)
            return@flow
        }

        val errorBody = response.errorBody()
        val errorMessage = parseErrorMessage(repository, errorBody?.string())

        // Every failure carries null data, so only the message tells failures apart.
        emit(RxConsumer.error(errorMessage, null))
    } catch (e: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
