/*
 * Identifies one online store order to check by uuid, order_id and trx_id; every field is
 * non-null.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class OrderCheckOnlineStoreRequest(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("order_id")
    val order_id: String,

    @SerializedName("trx_id")
    val trx_id: String,
)
