/*
 * Sends an app-version check for a profile request through the repository and posts every emitted
 * result to versionResult. Collection runs on the IO dispatcher within viewModelScope, which is
 * why postValue is used instead of setValue.
 */
package com.welretix.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    val versionResult = MutableLiveData<Any>()

    fun currentAppVersion(payload: ProfileRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkAppVersion(payload).collect { versionResult.postValue(it) }
        }
    }

}
