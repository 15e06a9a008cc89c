/*
 * Bank top-up request body; value is a String, so Gson emits it as JSON text.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class TopUpBankRequest(
    @SerializedName("bank")
    val bank: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("value")
    val value: String
)
