/*
 * Connects the store screens to MainRepository. It builds cached product paging flows, launches
 * category and profile fetches whose emissions go to OnlineStoreEventCollector along with this
 * view model and a mode number, and writes cart changes on the IO dispatcher. Screens observe the
 * read-only dataCategory and dataProfile views of the two mutable LiveData fields.
 */
package com.welretix.ui.main.online_store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.welretix.data.MainRepository
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.ItemProductStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.onlinestore.binding.OnlineStoreEventCollector
import app.response.MainResponse

class OnlineStoreViewModel(val repository: MainRepository) : ViewModel() {

    fun productsPaging(
        type: String,
        accessToken: String,
        phone: String,
        search: String? = null,
        category: String? = null,
    ) =
        Pager(
            PagingConfig(
                pageSize = 10,
            )
        ) {
            // The factory builds a new source whenever the pager needs one, such as after
            // invalidation.
            OnlineStorePagingSource(repository, phone, accessToken, type, search, category)
        }.flow.cachedIn(viewModelScope)

    fun fetchCategory(profileRequest: ProfileRequest, accessToken: String) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCategory(profileRequest, accessToken).collect(
                OnlineStoreEventCollector(this@OnlineStoreViewModel, 0)
            )
        }

    fun profile(profileRequest: ProfileRequest, accessToken: String) =
        viewModelScope.launch {
            repository.profile(profileRequest, accessToken).collect(
                OnlineStoreEventCollector(this@OnlineStoreViewModel, 1)
            )
        }

    fun insertProductToCart(itemProductStore: ItemProductStore, userId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // The userId is set on the item object that was passed in before it is inserted.
            itemProductStore.userId = userId
            repository.insertProductToCart(itemProductStore)
        }

    fun updateCartFromDB(itemProductStore: ItemProductStore, userId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            // A null userId is sent to the repository as "-1".
            repository.updateCartItem(itemProductStore, userId ?: "-1")
        }

    /**
     * These stay public and mutable so that the collectors can post results into them.
     */
    val mutableDataCategory = MutableLiveData<MainResponse>()
    val dataCategory: LiveData<MainResponse> = mutableDataCategory
    val mutableDataProfile = MutableLiveData<MainResponse>()
    val dataProfile: LiveData<MainResponse> = mutableDataProfile
}
