/*
 * Gson maps the courier price reply into rc, message and a price list that may be null.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class CourierPriceResponse(
    @SerializedName("rc") val rc: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<ItemCourierPrice>?
)
