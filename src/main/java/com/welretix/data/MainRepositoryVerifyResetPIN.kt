package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.VerifyPINCode
import kotlinx.coroutines.flow.flow

fun MainRepository.verifyResetPIN(verifyPINCode: VerifyPINCode, pin: String) = flow {
    emit(RxConsumer.loading())
    try {
        val response = apiClient.apiService.verifyResetPinOtp(verifyPINCode, pin)
        if (response.isSuccessful) {
            emit(RxConsumer.success(response.body()))
        } else {
            // For a non-2xx status the error body is read as text; when it is absent,
            // parseErrorMessage receives null.
            emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
        }
    } catch (e: Exception) {
        emit(RxConsumer.error(connectionErrorMessage, null))
    }
}
