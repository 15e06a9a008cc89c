/*
 * Gson envelope holding a status code rc, a message and an optional address-book record in data.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class MainAddressBookResponse(@SerializedName("rc") val rc:String,
                                   @SerializedName("message") val message:String,
                                   @SerializedName("data") val data:ItemAddressBook?)
