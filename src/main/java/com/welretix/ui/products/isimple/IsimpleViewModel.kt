/*
 * Holds the state shared by the isimple screens and runs the package list fetch off the main
 * thread.
 */
package com.welretix.ui.products.isimple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.IsimplePackageListRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class IsimpleViewModel @Inject constructor(private val repository: MainRepository): ViewModel() {
    private val _packageList = MutableLiveData<Any?>()
    val packageList: LiveData<Any?> = _packageList

    /** The typed destination number as Pair(number, force), written by SwitchTextWatcher. */
    @JvmField
    val inputText: MutableLiveData<Any?> = MutableLiveData()

    private val _errorMessage = MutableLiveData<Any?>()


    /**
     * Collects every emission of the repository flow on the IO dispatcher and posts each one.
     * postValue is needed off the main thread, and values posted faster than the main thread
     * handles them collapse to the latest. Collection stops when viewModelScope is cancelled as
     * the view model is cleared.
     */
    fun getIsimplePackageList(req: IsimplePackageListRequest, acc: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.isimplePackageList(req,acc).collect {
                _packageList.postValue(it)
            }
        }
    }


}
