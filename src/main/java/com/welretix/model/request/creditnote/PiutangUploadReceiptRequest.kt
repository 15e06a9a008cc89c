/*
 * Pairs uuid and trx_id with base64_data, text that this class carries without decoding or
 * checking.
 */
package com.welretix.model.request.creditnote

import com.google.gson.annotations.SerializedName

data class PiutangUploadReceiptRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("trx_id") val trxId: String?,
    @SerializedName("base64_data") val base64Data: String?,
)
