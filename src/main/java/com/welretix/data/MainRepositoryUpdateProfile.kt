package com.welretix.data

import app.api.SumberPulsaApi
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.UpdateProfileRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun MainRepository.updateProfile(
    scope: FlowCollector<MainResponse>,
    request: UpdateProfileRequest,
    token: String
) {
    scope.emit(RxConsumer.loading())
    try {
        // If apiService.api is not a SumberPulsaApi, the cast throws and the catch reports
        // connectionErrorMessage, just as for network failures.
        val response = (apiService.api as SumberPulsaApi).updateProfile(request, token)
        if (response.isSuccessful) {
            // body() may be null and is passed on unchanged.
            scope.emit(RxConsumer.success(response.body()))
        } else {
            scope.emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        scope.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
