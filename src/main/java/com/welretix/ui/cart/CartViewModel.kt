/*
 * Runs cart reads and writes against MainRepository on Dispatchers.IO inside viewModelScope, so
 * pending work is cancelled when the view model is cleared. Each call turns a null user id into
 * "-1". getAllProductsCart keeps collecting the repository's cart flow and posts every list to
 * carts, which the activity observes.
 */
package com.welretix.ui.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welretix.data.MainRepository
import com.welretix.model.response.ItemProductStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    fun deleteProductFromCart(item: ItemProductStore, userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCartItem(item, userId ?:"-1")
        }
    }

    fun getAllProductsCart(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeCartItems(userId ?:"-1").collectLatest {
                // postValue is used because this runs off the main thread; if several lists arrive
                // before the main thread runs, observers see only the last. Calling
                // getAllProductsCart again starts a second collector.
                mutableCarts.postValue(it)
            }
        }
    }

    fun updateCartDb(item: ItemProductStore, userId:String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateCartItem(item, userId ?:"-1")
        }
    }

    fun updateCartsIsChecked(isChecked: Boolean, userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateCartsIsChecked(isChecked, userId ?:"-1")
        }
    }

    private val mutableCarts = MutableLiveData<List<ItemProductStore>>()
    val carts = mutableCarts
}
