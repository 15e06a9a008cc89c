package app.listeners

import androidx.lifecycle.MutableLiveData
import com.welretix.ui.auth.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one AuthViewModel request's flow and posts each state it emits (loading, then success
 * or error) to the LiveData that the screens of that request observe. code is the request's
 * number in AuthViewModel: the three login requests feed loginResult, changePin feeds otpResult
 * (observed by the PIN confirmation), the OTP checks (verifyRegister, verifyResetPIN,
 * verifyResetPassword) feed registerResult, and every other request (register, change email or
 * password, reset PIN or password) feeds passwordResult. The flows are collected on Dispatchers.IO, so values are posted.
 */
class ResultObserver(@JvmField val viewModel: AuthViewModel, @JvmField val code: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val target: MutableLiveData<Any> = when (code) {
            0, 1, 2 -> viewModel.loginResult
            6 -> viewModel.otpResult
            // The three OTP checks (register, reset PIN, reset password) emit bare MainResponses;
            // the OTP screen tells them apart by the server's message.
            9, 10, 11 -> viewModel.registerResult
            else -> viewModel.passwordResult
        }
        target.postValue(value)
    }
}
