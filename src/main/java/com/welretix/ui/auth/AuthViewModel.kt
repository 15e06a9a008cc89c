/*
 * Runs the app's sign-in and account-security requests: password login, one-time-code login,
 * registration, changes and resets of email, password and PIN, and the matching code
 * verifications. Each public method starts a coroutine in viewModelScope on the IO dispatcher. It
 * then asks MainRepository for a flow and collects that flow with a ResultObserver tagged by a
 * number unique to that request. Four LiveData pairs hold results for screens to observe. The last
 * members are aliases that forward to the req-prefixed methods and to passwordResult.
 */
package com.welretix.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listeners.ResultObserver
import com.welretix.data.MainRepository
import com.welretix.model.request.ChangeEmailRequest
import com.welretix.model.request.ChangePINRequest
import com.welretix.model.request.ChangePasswordRequest
import com.welretix.model.request.LoginByOtpRequest
import com.welretix.model.request.LoginRequest
import com.welretix.model.request.RegisterRequest
import com.welretix.model.request.ResetPINRequest
import com.welretix.model.request.ResetPasswordRequest
import com.welretix.model.request.VerifyCode
import com.welretix.model.request.VerifyPINCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The number passed to ResultObserver selects which request's result it handles.
class AuthViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Each public LiveData is the very instance held in its private field, so screens observe, and
     * can also set, the same object this class exposes.
     */
    private val mutableLoginResult = MutableLiveData<Any>()
    val loginResult: MutableLiveData<Any> = mutableLoginResult

    private val mutableOtpResult = MutableLiveData<Any>()
    val otpResult: MutableLiveData<Any> = mutableOtpResult

    private val mutableRegisterResult = MutableLiveData<Any>()
    /**
     * JvmField lets Java callers read registerResult as a plain field instead of through a
     * generated getter.
     */
    @JvmField
    val registerResult: MutableLiveData<Any> = mutableRegisterResult

    private val mutablePasswordResult = MutableLiveData<Any>()
    val passwordResult: MutableLiveData<Any> = mutablePasswordResult

    /**
     * The coroutine belongs to viewModelScope, so clearing the ViewModel cancels a collect still
     * in progress; calling login twice runs two collections side by side, both reporting under tag
     * 0.
     */
    fun login(body: LoginRequest, devicesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = repository.login(body, devicesId)
            // collect calls the collector in the collecting coroutine's context, so each emission
            // reaches ResultObserver on an IO thread rather than the main thread.
            call.collect(ResultObserver(this@AuthViewModel, 0))
        }
    }

    fun loginOtpCode(body: VerifyCode) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = repository.loginOtpCode(body)
            call.collect(ResultObserver(this@AuthViewModel, 2))
        }
    }

    fun loginByOtp(body: LoginByOtpRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // The tags 0 through 11 each appear in exactly one method here, so no two requests
            // share a result slot.
            repository.loginByOtp(body).collect(ResultObserver(this@AuthViewModel, 1))
        }
    }

    fun register(body: RegisterRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.register(body).collect(ResultObserver(this@AuthViewModel, 3))
        }
    }

    fun reqChangeEmail(body: ChangeEmailRequest, devicesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeEmail(body, devicesId).collect(ResultObserver(this@AuthViewModel, 4))
        }
    }

    fun reqChangePassword(body: ChangePasswordRequest, devicesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.reqChangePassword(body, devicesId)
                .collect(ResultObserver(this@AuthViewModel, 5))
        }
    }

    fun reqChangePin(body: ChangePINRequest, devicesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changePin(body, devicesId).collect(ResultObserver(this@AuthViewModel, 6))
        }
    }

    fun reqResetPIN(body: ResetPINRequest, devicesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.resetPIN(body, devicesId).collect(ResultObserver(this@AuthViewModel, 7))
        }
    }

    fun reqResetPassword(body: ResetPasswordRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.reqResetPassword(body).collect(ResultObserver(this@AuthViewModel, 8))
        }
    }

    fun verifyRegister(body: VerifyCode) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.verifyRegister(body).collect(ResultObserver(this@AuthViewModel, 9))
        }
    }

    /**
     * Like the change and PIN-reset requests, this verification also sends the device id, whereas
     * the register and password-reset verifications send only the body.
     */
    fun verifyResetPIN(body: VerifyPINCode, devicesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.verifyResetPIN(body, devicesId).collect(ResultObserver(this@AuthViewModel, 10))
        }
    }

    fun verifyResetPassword(body: VerifyCode) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.verifyResetPass(body).collect(ResultObserver(this@AuthViewModel, 11))
        }
    }

    // The names the profile screens call these requests and their result by.
    fun changeEmail(body: ChangeEmailRequest, devicesId: String) = reqChangeEmail(body, devicesId)

    /**
     * This and reqChangePassword start the identical request, so a result from either arrives
     * under tag 5.
     */
    fun changePassword(body: ChangePasswordRequest, devicesId: String) = reqChangePassword(body, devicesId)

    fun changePin(body: ChangePINRequest, devicesId: String) = reqChangePin(body, devicesId)

    /**
     * Being a getter rather than a stored property, it returns passwordResult itself on every
     * read, so both names observe one LiveData.
     */
    val changePasswordResponse: MutableLiveData<Any>
        get() = passwordResult
}
