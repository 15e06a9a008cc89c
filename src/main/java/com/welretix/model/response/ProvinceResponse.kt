/*
 * Envelope for the province lookup, holding status code rc, message msg and the province list.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key data is exposed here as province.
 */
data class ProvinceResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("data")
    val province: List<ProvinceItem>
)
