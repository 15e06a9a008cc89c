package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.VerifyCode
import kotlinx.coroutines.flow.flow

fun MainRepository.verifyResetPass(verifyCode: VerifyCode) = flow {
    emit(RxConsumer.loading())
    try {
        val response = apiClient.apiService.requestResetPasswordOtp(verifyCode)
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        // Any thrown exception, not only a connection failure, is reported with the same
        // connection message and no data.
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
