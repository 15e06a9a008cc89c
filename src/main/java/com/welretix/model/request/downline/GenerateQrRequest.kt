/*
 * Pairs a nullable uuid with a nullable amount string, which Gson serializes under matching JSON
 * keys.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class GenerateQrRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("amount")
    val amount: String?
)
