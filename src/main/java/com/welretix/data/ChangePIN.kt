package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ChangePINRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

internal suspend fun MainRepository.changePIN(collector: FlowCollector<MainResponse<Any?>>, request: ChangePINRequest, token: String) {
    collector.emit(RxConsumer.loading())

    try {
        val apiResponse = mainApi.changePin(request, token)
        if (apiResponse.isSuccessful()) {
            collector.emit(RxConsumer.success(apiResponse.body()))
        } else {
            val errorBody = apiResponse.errorBody()?.string()
            // Error results carry null data; only the parsed message reaches the collector.
            collector.emit(RxConsumer.error(errorBody.parseErrorMessage(), null))
        }
    } catch (_: Exception) {
        // Exceptions are not rethrown; this function returns normally after emitting the error.
        collector.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
