/*
 * Holds a game server list reply; the JSON key data is read into serverList, which may be null.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ServerIdGameResponse(
    @SerializedName("rc")
    val rc: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val serverList: List<DataServerList>?
)
