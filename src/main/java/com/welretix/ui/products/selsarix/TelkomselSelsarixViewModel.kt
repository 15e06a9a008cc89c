/*
 * Loads the Selsarix category list and package list from MainRepository and republishes the
 * results as LiveData for the screens to observe. Each fetch launches its own collection in
 * viewModelScope on the IO dispatcher, so every update uses postValue, and the collection is
 * cancelled when the ViewModel is cleared. getCategoryList wraps only successes and errors as
 * Result values in categoryList. fetchPackageList forwards every event unchanged to packageList
 * and also records the package list and the category ID from a success. The two fetches share no
 * state and can be called in any order.
 */
package com.welretix.ui.products.selsarix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.request.PackageListSelsarixRequest
import com.welretix.model.request.ProfileRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TelkomselSelsarixViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    private val mutableCategoryList = MutableLiveData<Result<List<ResponseCategoryItem>?>>()
    val categoryList = mutableCategoryList

    private val statusLiveData = MutableLiveData<Result<String>>()

    /** The number field's text as typed (text, false), which the number watcher posts. */
    @JvmField
    val inputText = MutableLiveData<Pair<String, Boolean>>()

    private val mutablePackageList = MutableLiveData<Any?>()
    val packageList = mutablePackageList

    private val productListLiveData = MutableLiveData<List<ResponseProductListItem>?>()

    fun fetchPackageList(requestModel: PackageListSelsarixRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSelsarixPackageList(requestModel, token).collect { event ->
                // Every result (loading, success with the package list, error) goes to packageList,
                // which the category screen's ObserverDispatcher(24) shows.
                mutablePackageList.postValue(event)
                when (event) {
                    is com.welretix.utils.Event.Success -> {

                        // If the success carries no packages, productListLiveData is not updated
                        // and keeps whatever it held before.
                        event.data?.packages?.let { list ->
                            productListLiveData.postValue(list)

                        }
                        // A success with no packageCategoryID still posts a success, holding an
                        // empty string.
                        statusLiveData.postValue(Result.success(event.data?.packageCategoryID ?: ""))
                    }
                    is com.welretix.utils.Event.Error -> statusLiveData.postValue(Result.error(error = Exception(event.toString())))
                    else -> {}
                }
            }
        }
    }


    fun getCategoryList(requestModel: ProfileRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading and any other event kinds are dropped, so categoryList changes only when a
            // success or error arrives.
            repository.getSelsarixCategoryList(requestModel, token).collect { event ->
                when (event) {
                    is com.welretix.utils.Event.Success -> mutableCategoryList.postValue(
                        Result.success(event.data))
                    is com.welretix.utils.Event.Error -> mutableCategoryList.postValue(
                        Result.error(
                            error = Exception(event.toString())))
                    else -> {
                    }
                }
            }
        }
    }
}
