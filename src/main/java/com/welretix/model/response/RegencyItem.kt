/*
 * Holds one regency row decoded by Gson, linked to its province through provinceId.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class RegencyItem(
    @SerializedName("province_id")
    val provinceId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String
)
