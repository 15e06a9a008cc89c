package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.TopUpEWalletRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.SingleUseValue

/**
 * Same flow as the downline top-up, but each result is wrapped in SingleUseValue.
 */
suspend fun MainRepository.topUpEWalletNicePay(
    requestTopUpEWallet: TopUpEWalletRequest,
    pin: String,
    collector: FlowCollector<SingleUseValue>
) {
    collector.emit(SingleUseValue(RxConsumer.loading()))
    try {
        val response = apiClient.apiService.registerEWalletTopUp(requestTopUpEWallet, pin)
        if (response.isSuccessful) {
            collector.emit(SingleUseValue(RxConsumer.success(response.body())))
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
            collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
        }
    } catch (e: Exception) {
        // The exception is dropped; the caller sees only the fixed connection message.
        val errorMessage = connectionErrorMessage
        collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
    }
}
