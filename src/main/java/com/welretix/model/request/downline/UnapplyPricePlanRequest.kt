/*
 * Gson request body pairing a uuid with the downline phone, both nullable.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class UnapplyPricePlanRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("downline_phone")
    val downlinePhone: String?
)
