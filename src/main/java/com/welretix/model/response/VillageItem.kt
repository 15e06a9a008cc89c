/*
 * Holds one village record, with the JSON key district_id mapped to the property districtId.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class VillageItem(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String,
    @SerializedName("district_id") val districtId: String
)
