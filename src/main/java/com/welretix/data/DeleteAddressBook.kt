package com.welretix.data

import app.base.RxConsumer
import com.welretix.model.request.AddressBookRequest
import kotlinx.coroutines.flow.FlowCollector
import response.Event

/**
 * Event-wrapped loading then success or error, matching createUpdateAddressBook; success passes
 * the body through as is.
 */
internal suspend fun MainRepository.deleteAddressBook(
    collector: FlowCollector<Event>, request: AddressBookRequest, token: String
) {
    collector.emit(Event(RxConsumer.loading()))

    try {
        val result = apiClient.apiService.deleteAddressBookEntry(request, token)
        if (result.isSuccessful) {
            collector.emit(Event(RxConsumer.success(result.body())))
        } else {
            // The error body is read once as a string and may be null.
            val errorMessage = result.errorBody()?.string().parseErrorMessage()
            collector.emit(Event(RxConsumer.error(errorMessage, null)))
        }
    } catch (e: Exception) {
        collector.emit(Event(RxConsumer.error(connectionErrorMessage, null)))
    }
}
