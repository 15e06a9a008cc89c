/*
 * Requests the regencies of one province, sent along with the caller's uuid.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class RegencyRequest(
    @SerializedName("province_id")
    val provinceId: String,
    @SerializedName("uuid")
    val uuid: String
)
