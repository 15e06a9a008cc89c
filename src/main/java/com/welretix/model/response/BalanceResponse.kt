/*
 * Holds a parsed balance reply, and every field defaults to null, which gives it a no-argument
 * constructor.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("rc")
    val rc: String? = null,

    @SerializedName("balance")
    val balance: Double? = null
)
