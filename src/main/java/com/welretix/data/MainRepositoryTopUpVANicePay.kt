package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.TopUpVANicePay
import com.welretix.model.request.TopUpVirtualAccountRequest
import kotlinx.coroutines.flow.FlowCollector
import app.response.SingleUseValue

/**
 * Success needs two calls: register the VA, then fetch the fee with the same request and pin.
 */
suspend fun MainRepository.topUpVANicePay(
    requestTopUpVA: TopUpVirtualAccountRequest,
    pin: String,
    collector: FlowCollector<SingleUseValue>
) {
    collector.emit(SingleUseValue(RxConsumer.loading()))
    try {
        val response = apiClient.apiService.registerVirtualAccountTopUp(requestTopUpVA, pin)
        if (response.isSuccessful) {
            // A null body returns with no result emitted after loading.
            val dataVA = response.body() ?: return
            // An empty VA number is reported as an error, and the fee is never requested.
            if (dataVA.vaNumber.isNotEmpty()) {
                val responseBill = apiClient.apiService.getNicePayFee(requestTopUpVA, pin)
                if (responseBill.isSuccessful) {
                    val dataBill = responseBill.body() ?: return
                    // The result joins the VA number, the fee's biaya and the request's payName.
                    collector.emit(SingleUseValue(RxConsumer.success(
                        TopUpVANicePay(dataVA.vaNumber, dataBill.biaya, requestTopUpVA.payName)
                    )))
                } else {
                    // A failed fee call uses the unavailable message, not the server's error body.
                    val errorMessage = unavailableErrorMessage
                    collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
                }
            } else {
                collector.emit(SingleUseValue(RxConsumer.error("VA isEmpty", null)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
            collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
        }
    } catch (e: Exception) {
        val errorMessage = connectionErrorMessage
        collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
    }
}
