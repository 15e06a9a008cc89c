package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.ChangePasswordRequest
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the change-password result or an error message.
suspend inline fun FlowCollector<MainResponse>.reqChangePassword(
    repository: MainRepository,
    request: ChangePasswordRequest,
    token: String
) {
    // Loading goes out before the call, so observers see it first even when the request throws.
    emit(RxConsumer.loading())
    try {
        val result = repository.apiService.delegate.changePassword(
            request,
            token
        )
        if(result.isSuccessful) {
            emit(RxConsumer.success(result.body()))
        } else {
            // string() reads the error body once; when there is no error body, null is passed to
            // parseErrorMessage.
            emit(RxConsumer.error(repository.parseErrorMessage(result.errorBody()?.string()), null))
        }
    } catch (throwable: Exception) {
        emit(RxConsumer.error(repository.connectionErrorMessage, null))
    }
}
