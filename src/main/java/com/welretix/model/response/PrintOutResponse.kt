/*
 * The print-out answer: rc and msg, then the transaction id, the outlet price and a receipt
 * string, each null when absent.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class PrintOutResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("trx_id")
    val trx_id: String? = null,
    @SerializedName("outlet_price")
    val outlet_price: String? = null,
    @SerializedName("receipt")
    val receipt: String? = null
)
