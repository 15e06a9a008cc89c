/*
 * One province, pairing its display name with a string id.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ProvinceItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String
)
