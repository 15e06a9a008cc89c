package com.welretix.data

import app.base.RxConsumer
import app.response.SingleUseValue
import com.welretix.model.request.ResetPasswordRequest
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the reset-password result or an error message, each wrapped for single use.
suspend inline fun FlowCollector<SingleUseValue>.reqResetPassword(
    repository: MainRepository,
    request: ResetPasswordRequest
) {
    // This is emitted outside the try, so loading comes before every outcome, including a thrown
    // exception.
    emit(SingleUseValue(RxConsumer.loading()))
    try {
        val result = repository.apiService.delegate.resetPassword(
            request
        )
        if(result.isSuccessful) {
            emit(SingleUseValue(RxConsumer.success(result.body())))
        } else {
            emit(SingleUseValue(RxConsumer.error(repository.parseErrorMessage(result.errorBody()?.string()), null)))
        }
    } catch (throwable: Exception) {
        // Any exception, including one from reading the error body, is reported as a connection
        // error.
        emit(SingleUseValue(RxConsumer.error(repository.connectionErrorMessage, null)))
    }
}
