package com.welretix.ui.products.vallevo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.IsimplePackageListRequest
import com.welretix.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class VallevoViewModel @Inject constructor(private val repository: MainRepository): ViewModel() {
    private val mutablePackageList = MutableLiveData<Result<ResponseISimplePackageListModel>>()
    val packageList = mutablePackageList

    /** The typed destination number as Pair(number, force), written by SwitchTextWatcher. */
    @JvmField
    val inputText: MutableLiveData<Any?> = MutableLiveData()
    private val mutableErrorLiveData = MutableLiveData<Result<ResponseErrorModel>>()

    fun vallevoPackageList(requestModel: IsimplePackageListRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection runs on the IO dispatcher, hence postValue. This class posts only
            // successes and errors to the package list, so the screen observing it sees both.
            // Other event kinds are dropped.
            repository.vallevoPackageList(requestModel, token).collect { event ->
                when (event) {
                    is Event.Success -> mutablePackageList.postValue(Result.success(event.data))
                    is Event.Error -> mutablePackageList.postValue(
                        Result.error(error = Exception(event.toString())))
                    else -> {
                    }
                }
            }
        }
    }
}
