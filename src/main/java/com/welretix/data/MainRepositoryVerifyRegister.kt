package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.VerifyCode
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection sends the request again, emitting loading first and then one success
 * or error.
 */
fun MainRepository.verifyRegister(verifyCode: VerifyCode) = flow {
    emit(RxConsumer.loading())
    try {
        val response = apiClient.apiService.requestRegisterOtp(verifyCode)
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
