/*
 * Holds a shipment city reply; its text arrives under message rather than msg, and data may be
 * null.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ShipmentCityResponse(
    @SerializedName("rc")
    val rc: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<ItemShipmentCity>?
)
