/*
 * Carries uuid, destination, weight and courier as required strings, each serialized by Gson under
 * the same JSON name.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class CourierPriceRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("courier")
    val courier: String
)
