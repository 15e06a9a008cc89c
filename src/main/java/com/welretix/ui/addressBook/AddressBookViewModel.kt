/*
 * Starts address-book network requests through the repository and exposes their results as
 * LiveData for the screen. Each public method launches a coroutine that collects the repository's
 * flow with an AddressBookFlowCollector, which is given this view model and a number. The seven
 * methods use different numbers, 0 through 6. Calls are independent and need no order.
 */
package com.welretix.ui.addressBook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addressbook.listeners.AddressBookFlowCollector
import com.welretix.data.MainRepository
import com.welretix.model.request.AddressBookRequest
import com.welretix.model.request.DistrictRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.RegencyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressBookViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Each LiveData is typed Any, so observers must cast whatever value arrives.
     */
    private val mutableShipmentProvinces = MutableLiveData<Any>()
    /**
     * The getter returns the MutableLiveData itself rather than a read-only LiveData, so outside
     * code can also set these values.
     */
    val shipmentProvinces get() = mutableShipmentProvinces

    private val mutableShipmentCities = MutableLiveData<Any>()
    val shipmentCities get() = mutableShipmentCities

    private val mutableShipmentDistricts = MutableLiveData<Any>()
    val shipmentDistricts get() = mutableShipmentDistricts

    private val mutableAllAddresses = MutableLiveData<Any>()
    val allAddresses get() = mutableAllAddresses

    private val mutableMainAddress = MutableLiveData<Any>()
    val mainAddress get() = mutableMainAddress

    private val mutableCreateUpdateResult = MutableLiveData<Any>()
    val createUpdateResult get() = mutableCreateUpdateResult

    // The second collector argument selects which result the collector handles.
    fun fetchShipmentProvince(request: ProfileRequest, token : String){
        // The coroutine runs on the IO dispatcher in viewModelScope, so the flow collection is
        // cancelled when this view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.shipmentProvince(request, token).collect(AddressBookFlowCollector(this@AddressBookViewModel, 6))
        }
    }

    fun fetchShipmentCity(request: RegencyRequest, token : String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.shipmentCity(request, token).collect(AddressBookFlowCollector(this@AddressBookViewModel, 4))
        }
    }

    fun fetchShipmentDistrict(request: DistrictRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.shipmentDistrict(request, token).collect(AddressBookFlowCollector(this@AddressBookViewModel, 5))
        }
    }


    /**
     * Fetching all addresses and fetching the main address take the same ProfileRequest type but
     * use different collector numbers, 2 and 3.
     */
    fun fetchAllAddress(request: ProfileRequest, token : String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.allAddressBook(request, token).collect(AddressBookFlowCollector(this@AddressBookViewModel, 2))
        }
    }

    fun fetchMainAddress(request: ProfileRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.mainAddressBook(request, token).collect(AddressBookFlowCollector(this@AddressBookViewModel, 3))
        }
    }

    fun deleteAddress(request: AddressBookRequest, token: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAddressBook(request, token).collect(AddressBookFlowCollector(this@AddressBookViewModel, 1))
        }
    }

    /**
     * One method both creates and updates. The update flag is passed to the repository unchanged,
     * and both cases use collector number 0.
     */
    fun createUpdateAddress(request: AddressBookRequest, token: String,update : Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            repository.createUpdateAddressBook(request, token, update).collect(AddressBookFlowCollector(this@AddressBookViewModel, 0))
        }
    }
}
