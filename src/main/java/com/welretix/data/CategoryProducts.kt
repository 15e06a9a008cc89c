package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ProfileRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.MainResponse

internal suspend fun MainRepository.categoryProducts(collector: FlowCollector<MainResponse<Any?>>, request: ProfileRequest, token: String) {
    // Unlike the SingleUseValue variants, results here are emitted as plain MainResponse values.
    collector.emit(RxConsumer.loading())

    try {
        val apiResponse = mainApi.getCategoryProducts(request, token)
        if (apiResponse.isSuccessful()) {
            collector.emit(RxConsumer.success(apiResponse.body()))
        } else {
            // Null when no error body is sent; parseErrorMessage receives it nullable.
            val errorBody = apiResponse.errorBody()?.string()
            collector.emit(RxConsumer.error(errorBody.parseErrorMessage(), null))
        }
    } catch (_: Exception) {
        collector.emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
