/*
 * Carries nullable uuid, trx_id and payment_method strings, which Gson maps to the snake_case JSON
 * keys shown.
 */
package com.welretix.model.request.creditnote

import com.google.gson.annotations.SerializedName

data class PiutangChangeStatusRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("trx_id") val trxId: String?,
    @SerializedName("payment_method") val paymentMethod: String?,
)
