/*
 * Gson envelope whose data is a mutable list of DataItem entries, with msg and rc as status
 * fields.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class OperatorNameResponse(
    @SerializedName("msg") val msg:String,
    @SerializedName("rc") val rc:String,
    @SerializedName("data") val data:MutableList<DataItem>
)
