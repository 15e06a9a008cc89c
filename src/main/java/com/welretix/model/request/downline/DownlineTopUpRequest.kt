/*
 * Holds five non-null strings that Gson writes as uuid, pin, dest, value and payment_method, with
 * the amount carried as text in value.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class DownlineTopUpRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("dest")
    val dest: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("payment_method")
    val paymentMethod: String
)
