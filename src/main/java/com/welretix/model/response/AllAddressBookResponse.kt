/*
 * Holds a parsed address book reply, and its data list may be null when the JSON omits it.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class AllAddressBookResponse(

    @SerializedName("rc")
    val rc: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: List<ItemAddressBook>?
)
