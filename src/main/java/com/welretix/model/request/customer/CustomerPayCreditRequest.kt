/*
 * Carries uuid and trx_id, both required arguments that may still be null.
 */
package com.welretix.model.request.customer

import com.google.gson.annotations.SerializedName

data class CustomerPayCreditRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("trx_id") val trxId: String?,
)
