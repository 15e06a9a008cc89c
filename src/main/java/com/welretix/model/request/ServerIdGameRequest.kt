/*
 * Request body pairing a uuid with providerCode, sent under the JSON key kode_provider.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class ServerIdGameRequest(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("kode_provider")
    val providerCode: String
)
