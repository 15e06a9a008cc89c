package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.ChangeReferralRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.SingleUseValue

internal suspend fun MainRepository.changeReferral(collector: FlowCollector<SingleUseValue<Any?>>, request: ChangeReferralRequest, token: String) {
    // Each emission, loading included, is wrapped in a new SingleUseValue to match the collector's
    // element type.
    collector.emit(SingleUseValue(RxConsumer.loading()))

    try {
        val apiResponse = mainApi.changeReferral(request, token)
        if (apiResponse.isSuccessful()) {
            collector.emit(SingleUseValue(RxConsumer.success(apiResponse.body())))
        } else {
            // Null when the failed response has no error body.
            val errorBody = apiResponse.errorBody()?.string()
            collector.emit(SingleUseValue(RxConsumer.error(errorBody.parseErrorMessage(), null)))
        }
    } catch (_: Exception) {
        collector.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
    }
}
