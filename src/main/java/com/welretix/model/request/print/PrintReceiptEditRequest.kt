/*
 * Gson request body targeting one transaction by trxId, with adjustPrice sent as a string.
 */
package com.welretix.model.request.print

import com.google.gson.annotations.SerializedName

data class PrintReceiptEditRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("trx_id") val trxId: String?,
    @SerializedName("adjust_price") val adjustPrice: String?
)
