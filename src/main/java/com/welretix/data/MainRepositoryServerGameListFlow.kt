package com.welretix.data

import api.RemoteApi
import app.base.RxConsumer
import com.welretix.model.request.ServerIdGameRequest
import kotlinx.coroutines.flow.flow

fun MainRepository.serverGameList(request: ServerIdGameRequest, token: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = (apiService.delegate as RemoteApi).getServerIdGames(request, token)
        if (response.isSuccessful()) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Any exception from the call, not only network failures, is reported with the same
        // connection message and no data.
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
