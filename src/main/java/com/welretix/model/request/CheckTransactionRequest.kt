/*
 * Gson request body: limit, dest and uuid default to null, dest and uuid can be reassigned, and
 * kode_provider and dsc are required.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class CheckTransactionRequest(
    @SerializedName("limit")
    val limit: String? = null,

    @SerializedName("dest")
    var dest: String? = null,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("kode_provider")
    val kode_provider: String,

    @SerializedName("dsc")
    val dsc: String
)
