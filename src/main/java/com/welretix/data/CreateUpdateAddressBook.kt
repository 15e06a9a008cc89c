package com.welretix.data

import android.util.Log
import app.base.RxConsumer
import com.welretix.model.request.AddressBookRequest
import kotlinx.coroutines.flow.FlowCollector
import response.Event

/**
 * Unlike the MainResponse helpers, every state here is wrapped in an Event before it is emitted.
 */
internal suspend fun MainRepository.createUpdateAddressBook(
    collector: FlowCollector<Event>, isUpdate: Boolean, request: AddressBookRequest, token: String
) {
    collector.emit(Event(RxConsumer.loading()))

    try {
        // isUpdate false creates a new entry; true sends the same request to the update call
        // instead.
        val result = when (isUpdate) {
            false -> apiClient.apiService.createAddressBookEntry(request, token)
            else -> apiClient.apiService.updateAddressBookEntry(request, token)
        }
        Log.d("asd", "createUpdate: ${result.body()}")
        if (result.isSuccessful) {
            collector.emit(Event(RxConsumer.success(result.body())))
        } else {
            val errorMessage = result.errorBody()?.string().parseErrorMessage()
            Log.d("asd", "createUpdate: ${result.body()}")
            collector.emit(Event(RxConsumer.error(errorMessage, null)))
        }
    } catch (e: Exception) {
        // Any exception from the call or emits above is reduced to the connection error message.
        collector.emit(Event(RxConsumer.error(connectionErrorMessage, null)))
    }
}
