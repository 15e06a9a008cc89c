package com.welretix.data

import app.base.RxConsumer
import app.response.MainResponse
import app.response.SingleUseValue
import com.welretix.model.request.LoginByOtpRequest
import com.welretix.model.request.LoginRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.VerifyCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRepository : BaseRepository() {

    /**
     * Cold flow: each collection repeats the request. It always emits loading first, then exactly
     * one success or error.
     */
    fun listCustomer(request: ProfileRequest, token: String): Flow<MainResponse> {
        return flow {
            emit(RxConsumer.loading())
            try {
                val response = apiService.listCustomers(request, token)
                if (response.isSuccessful()){
                    emit(RxConsumer.success(response.body()))
                }else{
                    // A non-2xx reply lands here, not in the catch. A missing error body passes
                    // null to parseErrorMessage.
                    emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
                }
            } catch (e: Exception) {
                // Any thrown exception, including a failure while reading the error body, becomes
                // the generic connection message, and the cause is dropped.
                emit(RxConsumer.error(getConnectionErrorMessage(), null))
            }
        }
    }

    /**
     * Same steps as listCustomer, but each emitted state is wrapped in SingleUseValue.
     */
    fun login(request : LoginRequest, token: String) : Flow<SingleUseValue<MainResponse>> {
        return flow {
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.login(request, token)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(getConnectionErrorMessage(), null)))
            }
        }
    }

    /**
     * Sends no token, unlike listCustomer, login and logout.
     */
    fun loginByOtP(request: LoginByOtpRequest) : Flow<SingleUseValue<MainResponse>> {
        return flow {
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.loginByOtp(request)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(getConnectionErrorMessage(), null)))
            }
        }
    }

    /**
     * The code goes to requestLoginEntryOtp. Like loginByOtP, this call sends no token.
     */
    fun loginOtpCode(code: VerifyCode) : Flow<SingleUseValue<MainResponse>>{
        return flow {
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.requestLoginEntryOtp(code)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(getConnectionErrorMessage(), null)))
            }
        }
    }

    fun logout(request: ProfileRequest, token: String) : Flow<SingleUseValue<MainResponse>> {
        return flow {
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.logout(request, token)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(getConnectionErrorMessage(), null)))
            }
        }
    }
}
