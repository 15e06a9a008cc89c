/*
 * Bundles nullable uuid, id and pin strings that Gson serializes under the same JSON keys.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class DownlineScanQrRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("pin")
    val pin: String?
)
