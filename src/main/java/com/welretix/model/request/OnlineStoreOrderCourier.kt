/*
 * Courier choice nested inside an online store order, serialized by Gson as courier_service and
 * service.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class OnlineStoreOrderCourier(
    @SerializedName("courier_service")
    val courier_service: String,

    @SerializedName("service")
    val service: String,
)
