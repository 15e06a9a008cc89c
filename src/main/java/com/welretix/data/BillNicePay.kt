package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.TopUpVirtualAccountRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.SingleUseValue

internal suspend fun MainRepository.billNicePay(collector: FlowCollector<SingleUseValue<Any?>>, request: TopUpVirtualAccountRequest, token: String) {
    // Loading goes out before the request, so collectors see it first, then one success or error.
    collector.emit(SingleUseValue(RxConsumer.loading()))

    try {
        val apiResponse = mainApi.getNicePayFee(request, token)
        if (apiResponse.isSuccessful()) {
            collector.emit(SingleUseValue(RxConsumer.success(apiResponse.body())))
        } else {
            val errorBody = apiResponse.errorBody()?.string()
            collector.emit(SingleUseValue(RxConsumer.error(errorBody.parseErrorMessage(), null)))
        }
    } catch (_: Exception) {
        // Any exception from the call maps to the generic connection message.
        collector.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
    }
}
