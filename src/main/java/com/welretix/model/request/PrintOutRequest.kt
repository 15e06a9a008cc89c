/*
 * Print-out request naming a transaction by trxId, uuid and orderId, serialized under the
 * snake_case keys trx_id and order_id.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class PrintOutRequest(
    @SerializedName("trx_id")
    val trxId: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("order_id")
    val orderId: String
)
