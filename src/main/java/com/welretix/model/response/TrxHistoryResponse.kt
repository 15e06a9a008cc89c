/*
 * Wraps a Gson-parsed reply holding msg, rc and a list of TransactionItem entries.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class TrxHistoryResponse(

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("rc")
    val rc: String? = null,

    @SerializedName("data")
    val data: List<TransactionItem>? = null
)
