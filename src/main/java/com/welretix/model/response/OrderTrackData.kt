package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * The data of onlinestore/trx/order_track: the shipment's manifest (its steps, oldest first), the
 * waybill details and whether it has been delivered.
 */
data class OrderTrackData(
    @field:SerializedName("delivered")
    val delivered: Boolean? = null,
    @field:SerializedName("manifest")
    val manifest: List<DataManifest>? = null,
    @field:SerializedName("details")
    val details: DataDetails? = null
)
