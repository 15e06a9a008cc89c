package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ChangeEmailRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

internal suspend fun MainRepository.changeEmail(collector: FlowCollector<MainResponse<Any?>>, request: ChangeEmailRequest, token: String) {
    // Emitted before the try, so loading is sent even when the request then throws.
    collector.emit(RxConsumer.loading())

    try {
        val apiResponse = mainApi.updateEmail(request, token)
        if (apiResponse.isSuccessful()) {
            collector.emit(RxConsumer.success(apiResponse.body()))
        } else {
            val errorBody = apiResponse.errorBody()?.string()
            collector.emit(RxConsumer.error(errorBody.parseErrorMessage(), null))
        }
    } catch (_: Exception) {
        // Error responses are parsed; only thrown exceptions reach this connection message.
        collector.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
